// Stand-in for a camera-side (not served) dispatch state.
package camera;

public class DispatchState {
    public static int counter;
}
