/*
 * Dialog button listener dispatched by kind: kind 0 opens the system details settings page for
 * this app and then clears PermissionActivity's navigating flag, kind 1 forwards the target,
 * dialog and button index to b_2.c, and any other kind does nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.wifishare.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogPositiveListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogPositiveListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package: URI built from getPackageName makes the settings screen open on
                    // this app's own details.
                    intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // NEW_TASK starts settings in its own task; NO_HISTORY and
                    // EXCLUDE_FROM_RECENTS keep it out of the back stack and the recents list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    permissionActivity.startActivity(intent);
                } catch (Exception unused) {
                }
                // Runs even when startActivity threw, because the catch above swallows every
                // exception.
                permissionActivity.navigating = false;
                return;
            case 1:
                com.applovin.impl.sdk.b.b_2.c((com.applovin.impl.sdk.b.b_2) this.target, dialogInterface, i);
                return;
            default:
                return;
        }
    }
}
