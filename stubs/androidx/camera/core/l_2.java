// Stand-in for CameraX (not served) under the compiled name the merged dispatchers use: an image proxy (width, height, info, close).
package androidx.camera.core;

public interface l_2 {
    /** The image's metadata; c() is its timestamp. */
    interface a_2 {
        long c();
    }

    int getWidth();

    int getHeight();

    a_2 a0();

    void close();
}
