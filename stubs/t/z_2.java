// Stand-in for CameraX (not served) under its compiled name: an executor-wrapped availability callback.
package t;

import android.hardware.camera2.CameraManager;

public class z_2 {
    public static class a_2 {
        public CameraManager.AvailabilityCallback b;
    }
}
