/*
 * Stateless singleton: the private constructor keeps INSTANCE the only instance.
 */
package tasks;

/** The shared runner that a connection pool hands its clean-up work to. */
public final class TaskQueueRunner {
    public static final TaskQueueRunner INSTANCE = new TaskQueueRunner();

    private TaskQueueRunner() {
    }
}
