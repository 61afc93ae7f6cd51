/*
 * Single shared dialog button listener; it ignores both the dialog and the button index it
 * receives, so pressing its button starts no action in this listener.
 */
package app.listeners;

import android.content.DialogInterface;

import com.app.wifishare.activities.ReceiveFileActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    // Only touches the activity's companion
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReceiveFileActivity.Companion companion = ReceiveFileActivity.Companion;
    }
}
