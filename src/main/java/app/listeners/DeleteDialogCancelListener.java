/*
 * Handles the negative button of two dialog kinds. The integer kind decides how the untyped target
 * is cast, so target must be a HistoryFragment whenever kind is 1.
 */
package app.listeners;

import android.content.DialogInterface;

import app.adapters.HistoryFragment;

/**
 * Negative button of the dialogs DeleteDialogPositiveListener serves. Kind 0 (StartActivity) only
 * closes the dialog; kind 1 (HistoryFragment) also lets the delete button open it again.
 */
public final class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteDialogCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            ((HistoryFragment) target).setDataReady(false);
        }
        // Dismissal runs for every kind, after any fragment reset.
        dialog.dismiss();
    }
}
