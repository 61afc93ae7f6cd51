// Stand-in for CameraX (not served): an owner of queued camera tasks.
package control;

import java.util.concurrent.Executor;

public class TaskController {
    public Executor executor;
}
