// Stand-in for CameraX (not served) under its compiled name: a transformation-info listener.
package i0;

public class c_2 implements androidx.camera.core.q_2.h_2 {
    public void a(androidx.camera.core.q_2.g_2 info) {
    }
}
