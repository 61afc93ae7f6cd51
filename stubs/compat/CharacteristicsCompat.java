// Stand-in for CameraX's CameraCharacteristicsCompat (not served): no camera, so no values.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Always null, where CameraX gives the camera's value for the key.
        return null;
    }
}
