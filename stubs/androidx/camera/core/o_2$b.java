// Stand-in for a CameraX (not served) inner class under its compiled name: its outer instance.
package androidx.camera.core;

public class o_2$b {
    public Object this$0;
}
