// Stand-in for CameraX's CameraCaptureFailure (not served).
package capture;

public class CaptureFailure {
}
