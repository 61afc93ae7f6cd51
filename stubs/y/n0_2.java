// Stand-in for CameraX's Logger (not served) under its compiled name.
package y;

import android.util.Log;

public class n0_2 {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
