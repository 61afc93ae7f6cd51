/*
 * A Runnable that completes its completer with null every time it runs. It stores owner and kind,
 * but run reads neither, so every kind finishes the same way.
 */
package app.camera;

import futures.FutureAdapter;

/** A camera-control update run on the control's executor (camera stand-in: no camera, it completes at once). */
public final class DeferredTask implements Runnable {
    public final Object owner;
    public final FutureAdapter.Completer completer;
    public final int kind;

    public DeferredTask(Object owner, FutureAdapter.Completer completer, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
