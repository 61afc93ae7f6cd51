// Stand-in for CameraX's SurfaceRequest (not served) under its compiled name.
package androidx.camera.core;

import android.util.Size;

public class q_2 {
    public interface h_2 {
    }

    public static class g_2 {
    }

    public Size b;
}
