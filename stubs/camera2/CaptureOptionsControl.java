// Stand-in for CameraX's Camera2CameraControl (not served).
package camera2;

import java.util.concurrent.Executor;

public class CaptureOptionsControl {
    public Executor executor;
}
