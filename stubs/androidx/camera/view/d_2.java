// Stand-in for CameraX's SurfaceViewImplementation (not served) under its compiled name.
package androidx.camera.view;

import android.util.Size;
import android.view.SurfaceView;

public class d_2 {
    public class b_2 {
        public Size a;
        public androidx.camera.core.q_2 b;
        public boolean d;
        public final d_2 this$0 = d_2.this;

        public void a() {
        }

        public boolean b() {
            return false;
        }
    }

    public SurfaceView e_3;
    public b_2 f;
}
