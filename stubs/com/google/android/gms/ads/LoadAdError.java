// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError. noFill() is the error every load
// of these stand-ins ends in.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure of every ad load here: no ad to fill the request. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Test hook: how many ad requests were sent (every load of these stand-ins passes here). */
    public static int requestsSentForTest = 0;

    /** Posts the action on the main Looper, as the SDK delivers its load results. */
    static void postOnMain(Runnable action) {
        // Counts calls, not network requests; none is ever sent.
        requestsSentForTest++;
        new Handler(Looper.getMainLooper()).post(action);
    }
}
