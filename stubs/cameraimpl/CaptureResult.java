// Stand-in for CameraX's CameraCaptureResult (not served).
package cameraimpl;

public interface CaptureResult {
}
