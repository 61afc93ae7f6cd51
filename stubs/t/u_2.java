// Stand-in for CameraX (not served) under its compiled name: an executor-wrapped device callback.
package t;

import android.hardware.camera2.CameraDevice;

public class u_2 {
    public static class b_2 {
        public CameraDevice.StateCallback a;
    }
}
