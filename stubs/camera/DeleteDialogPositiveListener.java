// Stand-in for a camera-side (not served) callback (not app.listeners.DeleteDialogPositiveListener).
package camera;

public class DeleteDialogPositiveListener {
    public void onPositive(Object owner) {
    }
}
