// Stand-in for CameraX (not served) under its compiled name: a reader that can be closed safely.
package androidx.camera.core;

public class p_2 {
    public void b() {
    }
}
