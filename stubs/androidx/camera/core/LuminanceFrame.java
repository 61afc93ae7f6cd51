// Part of the CameraX stand-in (no such class in CameraX): a YUV_420_888 frame made from a
// luminance (Y) plane, for tests to push through ProcessCameraProvider.pushFrame(...).
// The U and V planes are neutral grey.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class LuminanceFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final long timestamp = SystemClock.elapsedRealtimeNanos();
    private boolean closed;

    public LuminanceFrame(int width, int height, byte[] y) {
        if (y.length < width * height) {
            throw new IllegalArgumentException("Y plane smaller than width * height");
        }
        this.width = width;
        this.height = height;
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] chroma = new byte[chromaWidth * chromaHeight];
        Arrays.fill(chroma, (byte) 128);
        this.planes = new PlaneProxy[] {
                plane(y.clone(), width, 1), plane(chroma.clone(), chromaWidth, 1), plane(chroma, chromaWidth, 1)
        };
    }

    private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new PlaneProxy() {
            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }

            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }
        };
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public int getRotationDegrees() {
                // Always 0 here, whereas a CameraX frame reports the rotation needed to reach the
                // target orientation.
                return 0;
            }
        };
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only sets the flag, so the planes stay readable after close, unlike a CameraX frame,
        // whose planes must not be used once it is closed.
        closed = true;
    }

    /** Delivers the frame to the analyzer of analysis; see ImageAnalysis. */
    public boolean deliverTo(ImageAnalysis analysis) {
        return analysis.deliver(this);
    }
}
