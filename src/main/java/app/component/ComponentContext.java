/*
 * Answers a factory's lookups from container.services, keyed by class. Qualified lookups ignore
 * the qualifier and use only the type. Providers delay the lookup until get is called.
 */
package app.component;

import java.util.Set;

import app.inject.Deferred;
import app.inject.Provider;

/** What a component's factory may look up while it is built: the container's services. */
public final class ComponentContext implements ComponentContainer {
    public final Component<?> component;
    public final ComponentContainerImpl container;

    public ComponentContext(Component<?> component, ComponentContainerImpl container) {
        this.component = component;
        this.container = container;
    }

    @Override
    public <T> T getService(Class<T> cls) {
        // A class with no entry yields null. cls.cast throws ClassCastException if the stored
        // value is not of that class.
        return cls.cast(container.services.get(cls));
    }

    @Override
    public <T> T getQualified(Qualified<T> qualified) {
        return getService(qualified.type);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> cls) {
        // The lambda reads the map each time get is called, so a service registered after the
        // provider was made is still found.
        return () -> getService(cls);
    }

    public <T> Provider<T> getLazy(Class<T> cls) {
        return getProvider(cls);
    }

    @Override
    public <T> Set<T> getSet(Qualified<T> qualified) {
        T value = getQualified(qualified);
        // The result holds at most one element: it is empty when nothing is registered for the
        // type, and a singleton otherwise.
        return value == null ? java.util.Collections.emptySet() : java.util.Collections.singleton(value);
    }

    @Override
    public <T> Provider<T> getQualifiedProvider(Qualified<T> qualified) {
        return () -> getQualified(qualified);
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> qualified) {
        return new Deferred<T>() {
        };
    }
}
