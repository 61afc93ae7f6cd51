/*
 * Serves several dialog buttons from one class, where kind picks the action and target is cast to
 * the type that action needs. Kinds 0 to 3 treat target as a SelectionActivity. They open location
 * settings, clear the dialog and navigation flags, or open the app's settings page. Any other kind
 * passes target as a Runnable, together with the dialog and the button index, to a static call.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.wifishare.activities.SelectionActivity;

public final class SelectionDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must be a SelectionActivity for kinds 0 to 3 and a Runnable for any other kind, or
     * the cast in onClick throws ClassCastException.
     */
    public SelectionDialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                SelectionActivity locationHost = (SelectionActivity) this.target;
                // Kind 0 only starts location settings and leaves isDialogShowing unchanged.
                locationHost.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 1:
                SelectionActivity cancelHost = (SelectionActivity) this.target;
                cancelHost.isDialogShowing = false;
                // The hotspot tap that showed this camera rationale set isNavigating.
                cancelHost.isNavigating = false;
                return;
            case 2:
                SelectionActivity settingsHost = (SelectionActivity) this.target;
                try {
                    // Opens this app's details page in system settings.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", settingsHost.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    settingsHost.startActivity(intent);
                } catch (Exception ignored) {
                }
                settingsHost.isDialogShowing = false;
                return;
            case 3:
                SelectionActivity dismissHost = (SelectionActivity) this.target;
                dismissHost.isDialogShowing = false;
                // The Wi-Fi Direct tap that showed this location rationale set permissionPending.
                dismissHost.permissionPending = false;
                return;
            default:
                com.applovin.impl.sdk.b.b_2.f((Runnable) this.target, dialog, which);
                return;
        }
    }
}
