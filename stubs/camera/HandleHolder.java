// Stand-in for a camera-side (not served) holder of a releasable handle.
package camera;

public class HandleHolder {
    public Object handle;
}
