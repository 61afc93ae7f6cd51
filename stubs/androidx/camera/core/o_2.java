// Stand-in for a CameraX (not served) class under its compiled name: its inner class b and b's outer instance.
package androidx.camera.core;

public class o_2 {
    public static class b {
        public Object this$0;
    }
}
