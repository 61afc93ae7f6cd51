// Stand-in for Firebase components' OptionalProvider (no registry serves it): a provider set once.
package components;

public class LateProvider {
    public inject.ValueProvider delegate = EmptyValues.PROVIDER;
    public inject.DeferredValue.Handler pendingHandler;
}
