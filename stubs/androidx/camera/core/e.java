// Stand-in for CameraX's ImageAnalysis (not served) under its compiled name: defaults and the analyzer type.
package androidx.camera.core;

public class e {
    public static class d_2 {
    }

    public interface a_2 {
        void e(l_2 image);
    }

    public static final d_2 p = new d_2();
}
