/*
 * Pairs a qualifier class with a type; ComponentContext looks up by the type alone.
 */
package app.component;

/** A component type qualified by an annotation. */
public final class Qualified<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
