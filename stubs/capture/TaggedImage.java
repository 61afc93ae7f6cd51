// Stand-in for CameraX's SettableImageProxy (not served).
package capture;

import android.util.Size;

public class TaggedImage {
    public TaggedImage(androidx.camera.core.l_2 image, Size size, CapturePipeline.ImageInfo info) {
    }
}
