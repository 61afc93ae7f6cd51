/* Stand-in for Firebase, which no registry serves: only the members the app calls, written from its callers. Analytics records nothing; remote config completes with the app's own defaults. */
package com.google.firebase;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    private FirebaseApp() {}

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Ignores the context and never returns null; Firebase reads options from the context's
        // resources and returns null when none are found.
        if (apps.isEmpty()) apps.add(new FirebaseApp());
        return apps.get(0);
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(apps);
    }
}
