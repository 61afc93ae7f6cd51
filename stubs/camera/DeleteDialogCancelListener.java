// Stand-in for a camera-side (not served) holder of a releasable handle (not app.listeners.DeleteDialogCancelListener).
package camera;

public class DeleteDialogCancelListener {
    public Object handle;
}
