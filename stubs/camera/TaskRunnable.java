// Stand-in for a CameraX (not served) task under the name the dispatcher uses (not app.tasks.TaskRunnable).
package camera;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
