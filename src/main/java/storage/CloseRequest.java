/*
 * The action field is public and mutable, and null until assigned.
 */
package storage;

/** A deferred close: its action runs when the request is served. */
public class CloseRequest {
    public interface Action {
        void perform();
    }

    public Action action;
}
