/*
 * Completes a held completer with null once a capture result satisfies
 * CameraControl.hasReachedFrame for a chosen frame number.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import futures.FutureAdapter;

public final class CaptureResultMatcher implements CameraControl.CaptureResultListener {
    public final long expectedFrame;
    public final FutureAdapter.Completer callback;

    public CaptureResultMatcher(long frameNumber, FutureAdapter.Completer completer) {
        this.expectedFrame = frameNumber;
        this.callback = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        long frame = this.expectedFrame;
        FutureAdapter.Completer completer = this.callback;
        // The return value reports whether the completer was settled by this result. A result that
        // does not match leaves the completer pending and returns false.
        if (CameraControl.hasReachedFrame(totalCaptureResult, frame)) {
            completer.set(null);
            return true;
        }
        return false;
    }
}
