// Stand-in for CameraX (not served): a forwarding session callback.
package callbacks;

import android.hardware.camera2.CameraCaptureSession;

public class SessionStateCallbacks {
    public static class SessionForwarder {
        public CameraCaptureSession.StateCallback delegate;
    }
}
