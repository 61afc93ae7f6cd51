// Stand-in for CameraX (not served): an image's size.
package cameracore;

public interface SizedImage {
    int getWidth();

    int getHeight();
}
