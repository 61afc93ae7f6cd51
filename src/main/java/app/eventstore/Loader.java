/*
 * A one-method interface that returns loaded data as an Object.
 */
package app.eventstore;

/** Loads stored data. */
public interface Loader {
    Object load();
}
