// Stand-in for CameraX (not served) under its compiled name: an image reader's listener type.
package z;

public class p0_2 {
    public interface a_2 {
        void a(androidx.camera.core.m_2 reader);
    }
}
