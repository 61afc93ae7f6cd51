// Stand-in for Firebase datatransport's event store clean-up (no registry serves it).
package storage;

public interface EventCleaner {
    Object cleanUp();
}
