/*
 * Holds the executor and the id of the latest timeout used for focus and metering.
 */
package app.camera;

import java.util.concurrent.Executor;

/** Focus and metering control: the id of the latest timeout, and its expiry (camera stand-in). */
public class MeteringControl {
    public Executor executor;
    public long timeoutId;

    public void onTimeout() {
    }
}
