/*
 * Keeps an executor and the set of listeners that capture results are handed to, plus a static
 * check that compares a result's request tag with a frame id.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** The camera control that capture results are fanned out from (camera stand-in; there is no camera). */
public class CameraControl {
    public interface CaptureResultListener {
        boolean onCaptureResult(TotalCaptureResult totalCaptureResult);
    }

    public Executor executor;
    /**
     * A HashSet keeps a listener added twice only once.
     */
    public final Set<CaptureResultListener> listeners = new HashSet<>();

    /** Whether the result's tag marks a frame at or past the given id. */
    public static boolean hasReachedFrame(TotalCaptureResult result, long frameId) {
        // A result with no request, or whose tag is not a Long, never counts as reached. For
        // example, tag 12L reaches frame 10 but not frame 13.
        Object tag = result.getRequest() == null ? null : result.getRequest().getTag();
        return tag instanceof Long && (Long) tag >= frameId;
    }

    public void addCaptureResultListener(CaptureResultListener listener) {
        listeners.add(listener);
    }
}
