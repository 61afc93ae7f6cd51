/*
 * Pairs a component type with the factory that builds it; the factory is fixed at construction.
 */
package app.component;

/** A registered component and the factory that builds it. */
public final class Component<T> {
    public final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }
}
