// Stand-in for CameraX's SettableImageProxyBundle (not served).
package capture;

import java.util.List;

public class ImageBundle {
    public ImageBundle(List<Integer> ids, String tag) {
    }

    public void add(TaggedImage image) {
    }
}
