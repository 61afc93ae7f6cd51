/*
 * A functional interface, so a lambda can serve as a Provider.
 */
package app.inject;

/** Supplies a value when asked. */
public interface Provider<T> {
    T get();
}
