// Stand-in for CameraX's ImageCaptureException (not served).
package cameracore;

public class CaptureException extends Exception {
    public final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
