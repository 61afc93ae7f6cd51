// Stand-in for CameraX (not served): a forwarding device callback.
package callbacks;

import android.hardware.camera2.CameraDevice;

public class DeviceStateCallbacks {
    public static class DeviceForwarder {
        public CameraDevice.StateCallback delegate;
    }
}
