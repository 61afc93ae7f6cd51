// Stand-in for CameraX (not served) under its compiled name: an image proxy with format and planes.
package androidx.camera.core;

public abstract class d_2 implements l_2 {
    public abstract int getFormat();

    public abstract androidx.camera.core.a_2.a_3[] B();
}
