/*
 * Passes through to android.util.Log: warn logs at warning level, tagFor returns the tag
 * unchanged, and isLoggable defers to Log.isLoggable.
 */
package app.capture;

import android.util.Log;

/** The camera log. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static String tagFor(String tag) {
        return tag;
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
