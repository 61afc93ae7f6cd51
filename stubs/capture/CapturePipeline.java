// Stand-in for CameraX's CaptureProcessorPipeline (not served).
package capture;

import java.util.Set;

public class CapturePipeline {
    public interface TagBundle {
        Set<String> keys();

        Object tag(String key);
    }

    public interface ImageInfo {
        TagBundle tagBundle();
    }

    public interface Processor {
        void process(ImageBundle bundle);
    }

    public final Object lock = new Object();
    public boolean closed;
    public boolean processing;
    public ImageInfo imageInfo;
    public Processor processor;

    public void processNext() {
    }
}
