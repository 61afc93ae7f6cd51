// Stand-in for a camera-side (not served) callback, called with its owner.
package camera;

public class OwnerCallback {
    public void call(Object owner) {
    }
}
