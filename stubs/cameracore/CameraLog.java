// Stand-in for CameraX's Logger (not served).
package cameracore;

import android.util.Log;

public final class CameraLog {
    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
