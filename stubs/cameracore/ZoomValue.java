// Stand-in for CameraX's ZoomState value (not served).
package cameracore;

public interface ZoomValue {
}
