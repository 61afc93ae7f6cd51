// Stand-in for a CameraX (not served) callback holder (not app.listeners.PermissionDialogPositiveListener).
package ui;

public class PermissionDialogPositiveListener {
    public interface Callback {
        void onPositive(Object owner);
    }
}
