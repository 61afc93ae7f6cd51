package app.workers;

import java.util.concurrent.ExecutorService;

/** The shared background executor. */
public final class Executors {
    public static final ExecutorService DEFAULT = java.util.concurrent.Executors.newCachedThreadPool();

    private Executors() {
    }
}
