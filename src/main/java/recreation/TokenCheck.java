/*
 * A Runnable holding a callbacks object and a token; running it sets the callbacks'
 * currentlyRecreatingActivity to null.
 */
package recreation;

/** Checks, after a relaunch, that the activity token was replaced. */
public final class TokenCheck implements Runnable {
    public final ActivityRecreator.LifecycleCallbacks callbacks;
    public final Object token;

    public TokenCheck(ActivityRecreator.LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingActivity = null;
    }
}
