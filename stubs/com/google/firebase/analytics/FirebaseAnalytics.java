/* Stand-in for Firebase, which no registry serves: only the members the app calls, written from its callers. Analytics records nothing; remote config completes with the app's own defaults. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Records nothing, while Firebase's logEvent logs the event.
     */
    public void logEvent(String name, Bundle params) {}
}
