/*
 * Every message is logged at warning level under the fixed tag AppState.
 */
package util;

import android.util.Log;

/** The analyzer's warning log. */
public final class AnalyzerLog {
    private AnalyzerLog() {
    }

    public static void logWarning(String message) {
        Log.w("AppState", message);
    }
}
