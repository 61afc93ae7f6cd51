package app.camera;

// Zoom range of a camera with its current zoom ratio and linear zoom.
public final class ZoomState implements y.d1_2 {
    // Min zoom ratio allowed for this camera.
    public final float minZoom;
    // Max zoom ratio allowed for this camera.
    public final float maxZoom;
    // Zoom ratio.
    public float zoomRatio;
    // Linear zoom.
    public float linearZoom;

    /**
     * Takes max before min. zoomRatio and linearZoom stay 0 until setZoomRatio is called.
     */
    public ZoomState(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    /**
     * Sets the current zoom ratio and sets {@link #linearZoom} to the
     * corresponding linear zoom value based on this value.
     *
     * @throws IllegalArgumentException if value is not within the range [minZoom, maxZoom].
     */
    public void setZoomRatio(float ratio) throws IllegalArgumentException {
        // Both bounds are inclusive.
        if (!(ratio > maxZoom) && !(ratio < minZoom)) {

            zoomRatio = ratio;
            // Linear zoom uses reciprocals, so min 1, max 4 and ratio 2 give (0.5 - 1) / (0.25 -
            // 1) ≈ 0.667. Equal bounds give 0, which avoids a division by zero, and the ends map
            // exactly to 0 and 1.
            linearZoom = (maxZoom == minZoom || ratio == minZoom)
                    ? 0.0f
                    : (ratio == maxZoom) ? 1.0f : ((1.0f / ratio - 1.0f / minZoom)
                            / (1.0f / maxZoom - 1.0f / minZoom));

        } else {
            throw new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range ["
                            + minZoom + " , " + maxZoom + "]");
        }
    }



    @Override
    public float a() {
        return maxZoom;
    }



    @Override
    public float b() {
        return minZoom;
    }



    @Override
    public float c() {
        return zoomRatio;
    }
}
