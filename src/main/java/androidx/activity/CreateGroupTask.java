/*
 * Runs the receive screen's step after the old Wi-Fi Direct group is gone. It swaps the waiting
 * animation for a modal loading dialog and asks the platform to create a new group.
 */
package androidx.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.CreateGroupListener;
import com.app.wifishare.activities.ReceiveFileActivity;

/**
 * The app's delayed screen jobs, chosen by kind. Kind 13 (ReceiveFileActivity): after the old group
 * was removed, hide the waiting animation, show the loading dialog and create this device's Wi-Fi
 * Direct group; CreateGroupListener takes the result.
 */
public final class CreateGroupTask implements Runnable {
    public final Object target;
    public final int kind;

    public CreateGroupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // run() never reads kind, so the target must be a ReceiveFileActivity or the cast throws.
        ReceiveFileActivity activity = (ReceiveFileActivity) target;
        activity.findViewById(R.id.animationLayout).setVisibility(View.GONE);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.connecting_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The connecting layout's timer row is hidden when present.
        LinearLayout timerLayout = dialog.findViewById(R.id.timerLayout);
        if (timerLayout != null) {
            timerLayout.setVisibility(View.GONE);
        }
        // The dialog is not cancelable, so back and outside taps cannot dismiss it, and the
        // activity keeps it through setLoadingDialog.
        dialog.setCancelable(false);
        activity.setLoadingDialog(dialog);
        dialog.show();
        // The static wifiP2pManager and channel must already be set before this runs, or this call
        // throws a NullPointerException.
        ReceiveFileActivity.wifiP2pManager.createGroup(ReceiveFileActivity.channel, new CreateGroupListener(activity));
    }
}
