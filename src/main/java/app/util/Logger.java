package app.util;

import android.util.Log;

/** Warning log of the animation asset loaders. */
public final class Logger {
    private Logger() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
