// Stand-in for Firebase datatransport's SynchronizationGuard (no registry serves it) under its compiled name.
package b7;

public class b_2 {
    public interface a_2 {
        Object execute();
    }
}
