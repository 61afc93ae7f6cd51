// Stand-in for Firebase datatransport's SynchronizationGuard (no registry serves it).
package locking;

public interface StoreGuard {
    interface CriticalSection {
        Object execute();
    }
}
