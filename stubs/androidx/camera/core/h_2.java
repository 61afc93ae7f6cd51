// Stand-in for CameraX's ImageCapture (not served) under its compiled name: its defaults and a callback type.
package androidx.camera.core;

public class h_2 {
    public static class f_2 {
    }

    public static class h_3 {
        public interface b_2 {
        }
    }

    public static final f_2 F = new f_2();
}
