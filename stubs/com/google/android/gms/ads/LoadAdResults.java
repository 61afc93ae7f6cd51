// Part of the AdMob stand-ins (no such class in the SDK): delivers the no-fill result of a
// full-screen ad load on the main Looper.
package com.google.android.gms.ads;

public final class LoadAdResults {
    private LoadAdResults() {}

    public static void failLater(AdLoadCallback<?> callback) {
        LoadAdError.postOnMain(() -> {
            if (callback != null) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
