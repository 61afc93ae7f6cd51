// Stand-in for CameraX's CameraCaptureCallback (not served).
package cameraimpl;

public abstract class CaptureCallback {
    public void onCaptureCancelled() {
    }

    public void onCaptureCompleted(CaptureResult result) {
    }

    public void onCaptureFailed(capture.CaptureFailure failure) {
    }
}
