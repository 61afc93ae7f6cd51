/*
 * A click handler that closes the dialog it was built with. The kind value is stored and switched
 * on, but kind 0 and every other kind both dismiss that same dialog, so the value does not change
 * behavior.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Dialog receiveDialog = this.dialog;
                receiveDialog.dismiss();
                return;
            default:
                Dialog receivingDialog = this.dialog;
                receivingDialog.dismiss();
                return;
        }
    }
}
