/*
 * Ignores the container and returns the same value passed to the constructor on every create call.
 */
package app.component;

public final class ConstantFactory implements ComponentFactory {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return value;
    }
}
