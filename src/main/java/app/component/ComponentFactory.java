/*
 * Builds one component from the dependencies a container supplies.
 */
package app.component;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
