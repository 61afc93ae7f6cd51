// Stand-in for CameraX's Camera2ImplConfig (not served).
package options;

public class CaptureOptions {
    public static class Builder {
    }
}
