/*
 * Holds only the TaskQueueRunner given at construction, fixed for the pool's life.
 */
package pool;

import tasks.TaskQueueRunner;

/** A connection pool whose clean-up runs on the given task runner. */
public final class PoolCore {
    public final TaskQueueRunner taskRunner;

    public PoolCore(TaskQueueRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
