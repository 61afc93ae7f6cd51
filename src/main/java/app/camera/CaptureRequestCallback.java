/*
 * Connects one camera capture request to a future. The request's outcome settles the held
 * completer: a completed capture sets it with null, and a cancelled or failed capture fails it
 * with a CaptureException.
 */
package app.camera;

import capture.CaptureFailure;
import cameracore.CaptureException;
import cameraimpl.CaptureCallback;
import cameraimpl.CaptureResult;
import futures.FutureAdapter;

import java.util.Objects;

public final class CaptureRequestCallback extends CaptureCallback {
    public final FutureAdapter.Completer callback;

    public CaptureRequestCallback(FutureAdapter.Completer completer) {
        this.callback = completer;
    }

    @Override
    public final void onCaptureCancelled() {
        // Error code 3 marks cancellation, and the message treats any cancellation as the camera
        // having closed.
        this.callback.setException(new CaptureException(3, "Capture request is cancelled because camera is closed", null));
    }

    @Override
    public final void onCaptureCompleted(CaptureResult result) {
        this.callback.set(null);
    }

    @Override
    public final void onCaptureFailed(CaptureFailure failure) {
        // A null failure throws NullPointerException here, before setException runs, so the
        // completer stays unsettled.
        Objects.requireNonNull(failure);
        this.callback.setException(new CaptureException(2, "Capture request failed with reason " + androidx.activity.TextAndSpecHelpers.errorCodeName(1), null));
    }
}
