package app.sync;

/** Runs a section under the store's guard. */
public interface SyncGuard {
    interface Section {
        Object execute();
    }
}
