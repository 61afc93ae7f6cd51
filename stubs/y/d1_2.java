// Stand-in for CameraX's ZoomState (not served) under its compiled name: max, min and current ratio.
package y;

public interface d1_2 {
    float a();

    float b();

    float c();
}
