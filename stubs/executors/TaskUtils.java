// Stand-in for a Firebase task helper (no registry serves it): its shared executor.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }
}
