/*
 * Relays a scheduled action, chosen by type. Type 0 hands a DelayedRunnable for a MeteringControl
 * to that control's executor, so the timeout check runs there. Any other type passes owner and
 * delay to an external handler.
 */
package app.camera;

public final class ScheduledRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final long delay;

    public ScheduledRunnable(Object owner, long delay, int type) {
        this.type = type;
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeteringControl control = (MeteringControl) this.owner;
                // The delay value travels on as the id that DelayedRunnable compares with
                // control.timeoutId.
                control.executor.execute(new DelayedRunnable(control, this.delay, 0));
                return;
            default:
                com.applovin.exoplayer2.b.g_2.a_2.e((com.applovin.exoplayer2.b.g_2.a_2) this.owner, this.delay);
                return;
        }
    }
}
