/*
 * Handles a button press in a SelectionActivity dialog, and the index fixed at construction picks
 * one of three actions: 0 opens the system location settings, 1 opens this app's details page in
 * system settings, and any other value clears the activity's permissionPending flag. Each action
 * either writes a field on the activity or starts an intent. The dialog and button id are ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.wifishare.activities.SelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionSettingsDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final SelectionActivity activity;

    public SelectionSettingsDialogListener(SelectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = (SelectionActivity)activity;
    }

    @Override
    public  final void onClick(DialogInterface dialogInterface, int i) {
        // Index 2 and anything outside 0 and 1, including negative values, reach the cancel
        // branch.
        switch (caseIndex) {
            case 0:
                openLocationSettings(activity,dialogInterface,i);
                break;
            case 1:
                openAppSettings(activity,dialogInterface,i);
                break;
            default:
                onDialogCancel(activity,dialogInterface,i);
                break;
        }
    }

    private static final void onDialogCancel(SelectionActivity selectionActivity, DialogInterface dialogInterface, int i) {
        SelectionActivity.Companion companion = SelectionActivity.companion;
        Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
        // The Wi-Fi Direct tap that showed this dialog set permissionPending.
        selectionActivity.permissionPending = false;
    }

    private static final void openLocationSettings(SelectionActivity selectionActivity, DialogInterface dialogInterface, int i) {
        SelectionActivity.Companion companion = SelectionActivity.companion;
        Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
        selectionActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    // Opens this app's system settings page; failures are ignored.
    private static final void openAppSettings(SelectionActivity selectionActivity, DialogInterface dialogInterface, int i) {
        SelectionActivity.Companion companion = SelectionActivity.companion;
        Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI built from getPackageName() points the settings page at this app
            // rather than at a list of all apps.
            intent.setData(Uri.fromParts("package", selectionActivity.getPackageName(), null));
            intent.addCategory("android.intent.category.DEFAULT");

            // NEW_TASK runs the settings page in its own task, NO_HISTORY drops it once the user
            // leaves it, and the last flag keeps it out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            selectionActivity.startActivity(intent);
        } catch (Exception ignored) {
        }
        // Runs even when startActivity threw, because the catch above swallows every Exception;
        // permissionPending is left unchanged on this path.
        selectionActivity.isPermissionDialogShown = false;
    }
}
