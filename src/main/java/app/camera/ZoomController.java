/*
 * Sets up zoom for one camera. It picks a zoom implementation from the camera's characteristics,
 * seeds a ZoomState at ratio 1.0 within that implementation's limits, and exposes a snapshot
 * through LiveData. It then registers a listener so that every capture result reaches the
 * implementation. setZoomState republishes later states from any thread.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import java.util.concurrent.Executor;

import cameracore.CameraLog;
import cameracore.ZoomValue;
import compat.CharacteristicsCompat;
import futures.FutureAdapter;
import options.CaptureOptions;
import zoomstate.ImmutableZoom;

public final class ZoomController {
    /**
     * Passes each capture result to zoomImpl and always returns false.
     */
    public CameraControl.CaptureResultListener captureCallback;
    public final CameraControl camera;
    public final Executor executor;
    public boolean isActive;
    public final ZoomImpl zoomImpl;
    public final ZoomState zoomState;
    public final androidx.lifecycle.MutableLiveData<ZoomValue> zoomStateLiveData;

    public interface ZoomImpl {
        Rect getCropRegion();

        float getMaxZoomRatio();

        float getMinZoomRatio();

        void onCaptureResult(TotalCaptureResult totalCaptureResult);

        void addRequestOptions(CaptureOptions.Builder builder);

        void resetZoom();

        void setZoomRatio(float ratio, FutureAdapter.Completer<Void> completer);
    }

    // Uses the camera's zoom-ratio control when it reports a range (API 30+), otherwise a crop-region zoom.
    public static ZoomImpl createZoomImpl(CharacteristicsCompat characteristics) {
        boolean isZoomRatioSupported;
        if (Build.VERSION.SDK_INT >= 30) {
            Range<Float> zoomRatioRange = null;
            try {
                zoomRatioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                CameraLog.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            isZoomRatioSupported = zoomRatioRange != null;
        } else {
            isZoomRatioSupported = false;
        }
        return isZoomRatioSupported ? new ZoomRatioImpl(characteristics) : new CropRegionZoomImpl(characteristics);
    }

    public final void setZoomState(ZoomValue newState) {
        // LiveData.setValue is allowed only on the main thread. Other threads use postValue, which
        // delivers later, and when several posts arrive before delivery only the last is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.zoomStateLiveData.setValue(newState);
        } else {
            this.zoomStateLiveData.postValue(newState);
        }
    }

    public ZoomController(CameraControl camera, CharacteristicsCompat cameraCharacteristics, Executor executor) {
        this.captureCallback = new CameraControl.CaptureResultListener() {
            @Override
            public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
                ZoomController.this.zoomImpl.onCaptureResult(totalCaptureResult);
                return false;
            }
        };
        this.isActive = false;
        this.camera = camera;
        this.executor = executor;
        this.zoomImpl = createZoomImpl(cameraCharacteristics);
        // The constructor takes the maximum first and the minimum second, so swapping these calls
        // would invert the limits.
        ZoomState zoomState = new ZoomState(this.zoomImpl.getMaxZoomRatio(), this.zoomImpl.getMinZoomRatio());
        this.zoomState = zoomState;
        zoomState.setZoomRatio(1.0f);
        // Built after the ratio is set to 1.0, so the initial LiveData value is derived from that
        // state.
        this.zoomStateLiveData = new androidx.lifecycle.MutableLiveData<>(ImmutableZoom.copyOf(this.zoomState));
        // Registered last, once zoomImpl is assigned, because the listener calls zoomImpl for
        // every result it receives.
        camera.addCaptureResultListener(this.captureCallback);
    }
}
