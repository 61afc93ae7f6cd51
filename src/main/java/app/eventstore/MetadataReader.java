/*
 * Exposes a shared TAG encoding and insertRecord, which takes a count, a drop reason and a source
 * name.
 */
package app.eventstore;

import app.clientmetrics.EventDrop;
import app.encoding.Tag;

/** The event store's dropped-event records. */
public class MetadataReader {
    public interface CursorListener {
    }

    public static final Tag TAG = new Tag();

    public void insertRecord(int count, EventDrop.Reason reason, String source) {
    }
}
