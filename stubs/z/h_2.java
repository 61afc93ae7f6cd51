// Stand-in for CameraX (not served) under its compiled name: a capture result (e() is the camera2 result).
package z;

public class h_2 {
    public Object e() {
        return null;
    }
}
