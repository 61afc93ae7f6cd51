/*
 * A Runnable that hands its zoom value to the controller and then completes its completer with
 * null. It stores kind, but run does not read it.
 */
package app.camera;

import cameracore.ZoomValue;
import futures.FutureAdapter;

/** Applies a zoom ratio on the zoom controller's executor (camera stand-in: no camera, it completes at once). */
public final class ZoomUpdateTask implements Runnable {
    public final ZoomController controller;
    public final FutureAdapter.Completer completer;
    public final ZoomValue state;
    public final int kind;

    public ZoomUpdateTask(ZoomController controller, FutureAdapter.Completer completer, ZoomValue state, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        // setZoomState returns before the future completes, so anything triggered by completion
        // runs after the zoom state was set.
        controller.setZoomState(state);
        completer.set(null);
    }
}
