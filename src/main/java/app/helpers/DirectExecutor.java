/*
 * Returns an Executor that runs each task synchronously on the caller's thread, so the task's
 * exceptions reach the caller directly.
 */
package app.helpers;

import java.util.concurrent.Executor;

/** The direct executor: runs each task at once on the calling thread. */
public final class DirectExecutor {
    private DirectExecutor() {
    }

    public static Executor executor() {
        return Runnable::run;
    }
}
