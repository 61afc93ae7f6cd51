/*
 * Implements ZoomController.ZoomImpl with a fixed ratio range of 1.0 to 1.0 and no crop region.
 * Capture results, request options and resets are ignored, and setZoomRatio completes its future
 * with null immediately.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import compat.CharacteristicsCompat;
import futures.FutureAdapter;
import options.CaptureOptions;

/** Zoom through the camera's zoom ratio (API 30+; camera stand-in, no camera). */
public class ZoomRatioImpl implements ZoomController.ZoomImpl {
    /**
     * The characteristics are neither read nor kept.
     */
    public ZoomRatioImpl(CharacteristicsCompat characteristics) {
    }

    @Override
    public Rect getCropRegion() {
        return null;
    }

    @Override
    public float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void addRequestOptions(CaptureOptions.Builder builder) {
    }

    @Override
    public void resetZoom() {
    }

    @Override
    public void setZoomRatio(float ratio, FutureAdapter.Completer<Void> completer) {
        // The completer succeeds without the ratio being stored, so the min and max getters keep
        // returning 1.0.
        completer.set(null);
    }
}
