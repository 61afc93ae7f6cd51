// Stand-in for Firebase components' OptionalProvider (no registry serves it).
package components;

public class OptionalProvider {
    public static int initMarker;
}
