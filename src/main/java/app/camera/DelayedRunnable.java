/*
 * Runs one of two deferred actions, chosen by type. For type 0 it fires a metering timeout only if
 * the captured id is still current. Any other type passes the owner and timestamp to an external
 * handler.
 */
package app.camera;

import com.applovin.impl.adview.y_2;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final long timestamp;

    public DelayedRunnable(Object owner, long timestamp, int type) {
        this.type = type;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeteringControl control = (MeteringControl) this.owner;
                // Suppose the task was scheduled with id 5 but control.timeoutId is now 6. The
                // task then returns without calling onTimeout, so only the latest timeout fires.
                if (this.timestamp == control.timeoutId) {
                    control.onTimeout();
                    return;
                }
                return;
            default:
                com.applovin.impl.adview.activity.a.c_2.c((y_2) this.owner, this.timestamp);
                return;
        }
    }
}
