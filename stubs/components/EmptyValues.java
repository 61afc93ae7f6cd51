// Stand-in for Firebase components' empty provider (no registry serves it).
package components;

public final class EmptyValues {
    public static final inject.ValueProvider PROVIDER = new inject.ValueProvider() {
    };

    private EmptyValues() {
    }
}
