// Stand-in for Google UMP's com.google.android.ump.UserMessagingPlatform. No form is ever shown:
// loadAndShowConsentFormIfRequired and showPrivacyOptionsForm report the form dismissed with no
// error, on the main Looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Delegates to showPrivacyOptionsForm; the real SDK shows a form here only when consent is
        // required.
        showPrivacyOptionsForm(activity, listener);
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
