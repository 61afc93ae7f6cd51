// Stand-in for CameraX (not served) under its compiled name: a plane of an image (a() is its buffer).
package androidx.camera.core;

import java.nio.ByteBuffer;

public class a_2 {
    public interface a_3 {
        ByteBuffer a();
    }
}
