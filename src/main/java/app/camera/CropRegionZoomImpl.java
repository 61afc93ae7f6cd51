/*
 * Inherits all zoom behaviour from ZoomRatioImpl unchanged: ratio bounds of 1.0, a null crop
 * region, and a setZoomRatio that completes at once.
 */
package app.camera;

import compat.CharacteristicsCompat;

/** Zoom through a crop region (camera stand-in, no camera): the same no-op zoom as ZoomRatioImpl. */
public final class CropRegionZoomImpl extends ZoomRatioImpl {
    public CropRegionZoomImpl(CharacteristicsCompat characteristics) {
        super(characteristics);
    }
}
