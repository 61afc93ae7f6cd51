/*
 * Keeps one ObserverEntry per registered Observer in observers, keyed by the observer itself, so
 * each observer maps to the entry that carries its table notifications.
 */
package invalidation;

import collection.LinkedEntryMap;

/** Tracks table changes for registered observers (the table-invalidation tracker). */
public class ChangeTracker {
    public interface Observer {
    }

    public static class ObserverEntry {
        public final Observer observer;

        public ObserverEntry(Observer observer) {
            this.observer = observer;
        }

        public void notifyTables(String[] tables) {
        }
    }

    public final LinkedEntryMap<Observer, ObserverEntry> observers = new LinkedEntryMap<>();
}
