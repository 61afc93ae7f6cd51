/*
 * Handles a button press in a dialog shown by a SelectionActivity, and the index fixed at
 * construction picks the action: 0 clears the activity's isPermissionDialogShown flag, and any
 * other value opens the system location settings screen. Neither action uses the dialog or the
 * button id passed to onClick.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.wifishare.activities.SelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionLocationDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final SelectionActivity activity;

    public SelectionLocationDialogListener(SelectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = ((SelectionActivity)activity);
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i) {
        // Only 0 is matched; 1, 2 or a negative index all reach the settings branch.
        switch (caseIndex) {
            case 0:
                onDialogCancel(activity, dialogInterface, i);
                break;
            default:
                openLocationSettings(activity, dialogInterface, i);
                break;
        }
    }

    private static final void onDialogCancel(SelectionActivity selectionActivity, DialogInterface dialogInterface, int i) {
        SelectionActivity.Companion companion = SelectionActivity.companion;
        Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
        selectionActivity.isPermissionDialogShown = false;
    }

    private static final void openLocationSettings(SelectionActivity selectionActivity, DialogInterface dialogInterface, int i) {
        SelectionActivity.Companion companion = SelectionActivity.companion;
        Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
        // Unlike case 0, this leaves isPermissionDialogShown as it was.
        selectionActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
