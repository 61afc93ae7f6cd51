/*
 * Fields only, no logic; flags starts as a zero-length array, so indexing it by table fails until
 * a sized array is assigned.
 */
package storage;

import java.io.Closeable;

/** Auto-close of an idle database: per-table observed flags and the open connection. */
public class DatabaseCloser {
    public static class TableState {
        public boolean[] flags = new boolean[0];
        public boolean dirty;
    }

    public final Object lock = new Object();
    public boolean active;
    public final TableState tableState = new TableState();
    public Closeable connection;
}
