// Stand-in for Firebase components (no registry serves it).
package components;

public final class ComponentHost {
    public static int loadState;

    private ComponentHost() {
    }
}
