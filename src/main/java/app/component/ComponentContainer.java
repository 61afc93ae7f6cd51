/*
 * Lookup through which factories fetch dependencies by class or qualifier, as instances,
 * providers, sets or deferred values.
 */
package app.component;

import java.util.Set;

import app.inject.Deferred;
import app.inject.Provider;

public interface ComponentContainer {
    <T> T getService(Class<T> cls);

    <T> T getQualified(Qualified<T> qualified);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> Set<T> getSet(Qualified<T> qualified);

    <T> Provider<T> getQualifiedProvider(Qualified<T> qualified);

    <T> Deferred<T> getDeferred(Qualified<T> qualified);
}
