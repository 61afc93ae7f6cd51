/*
 * An image reader interface: it gets the latest or the next image, reports its image capacity, and
 * tells a listener which reader has an image.
 */
package app.camera.impl;

/** An image reader: the images it holds and its listener type. */
public interface ImageSource {
    interface Listener {
        void onImageAvailable(ImageSource reader);
    }

    androidx.camera.core.l_2 acquireLatestImage();

    androidx.camera.core.l_2 acquireNextImage();

    int getMaxImages();
}
