package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the commands handed to it one after another on the wrapped executor. Each command is
 * wrapped in a TaskRunnable of kind 0, which calls {@link Runner#scheduleNext()} when it ends.
 */
public final class SerialExecutor {
    private SerialExecutor() {
    }

    public static final class Runner implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor executor;
        private Runnable active;

        public Runner(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable command) {
            tasks.add(new TaskRunnable(this, command, 0));
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
