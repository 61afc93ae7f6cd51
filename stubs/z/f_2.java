// Stand-in for CameraX (not served) under its compiled name: a capture callback.
package z;

public class f_2 {
    public void b(h_2 result) {
    }
}
