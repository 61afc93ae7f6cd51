// Stand-in for CameraX's MetadataImageReader (not served) under its compiled name: lock, closed flag, pending images.
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final Object a = new Object();
    public boolean d;
    public final Map<Long, l_2> i = new HashMap<>();

    public void k() {
    }
}
