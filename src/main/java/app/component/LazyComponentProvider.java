/*
 * Defers building until get is called, then runs the component's factory with a ComponentContext
 * wrapping the component and container. Nothing is cached, so every get call builds again.
 */
package app.component;

import java.util.Objects;

import app.inject.Provider;

public final class LazyComponentProvider implements Provider {
    public final ComponentContainerImpl container;
    public final Component component;

    @Override
    public final Object get() {
        ComponentContainerImpl container = this.container;
        Component component = this.component;
        Objects.requireNonNull(container);
        return component.factory.create(new ComponentContext(component, container));
    }

    public LazyComponentProvider(ComponentContainerImpl container, Component component) {
        this.container = container;
        this.component = component;
    }
}
