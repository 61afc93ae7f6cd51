/*
 * Dialog button listener whose target is read according to kind: kind 0 casts it to
 * PermissionActivity and clears its navigating flag, while any other kind passes the target,
 * dialog and button index to the static b_2.b.
 */
package app.listeners;

import android.content.DialogInterface;

import com.app.wifishare.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                permissionActivity.navigating = false;
                return;
            default:
                // The target must be a b_2 for this branch, or the cast throws ClassCastException.
                com.applovin.impl.sdk.b.b_2.b((com.applovin.impl.sdk.b.b_2) this.target, dialogInterface, i);
                return;
        }
    }
}
