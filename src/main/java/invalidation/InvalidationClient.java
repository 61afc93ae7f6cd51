/*
 * Holds a ChangeTracker, a LocalObserver type that such a tracker can hold as an Observer, and one
 * counter in Companion shared by all instances.
 */
package invalidation;

/** A client told of table changes made in other instances; its own observer is not told again. */
public class InvalidationClient {
    public static final class CompanionState {
        public int count;
    }

    public static final CompanionState Companion = new CompanionState();

    public static class LocalObserver implements ChangeTracker.Observer {
    }

    public ChangeTracker tracker;
}
