/*
 * A Runnable that fails its focus-and-metering future with an IllegalStateException every time it
 * runs. It stores owner, action and kind, but run reads none of them. No metering ever starts, and
 * anyone waiting on the future always gets the exception.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** The start-focus-and-metering task posted by CallbackAdapter kind 0 (camera stand-in: no camera, it fails the future). */
public final class FocusMeteringTask implements Runnable {
    public final MeteringControl owner;
    public final CallbackToFutureAdapter.Completer completer;
    public final y.z_2 action;
    public final int kind;

    public FocusMeteringTask(MeteringControl owner, CallbackToFutureAdapter.Completer completer, y.z_2 action, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("No camera"));
    }
}
