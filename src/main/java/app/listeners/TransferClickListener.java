/*
 * Click listener keyed by an integer kind with four shared instances: kinds 0 and 1 both select
 * DataTransferActivity, 2 selects ReceivingDataActivity and 3 SelectionActivity. onClick copies
 * the chosen Companion reference into a local and returns, ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.SelectionActivity;

public final class TransferClickListener implements View.OnClickListener {
    public static final TransferClickListener DATA_TRANSFER = new TransferClickListener(0);
    /**
     * DATA_TRANSFER_ALT differs from DATA_TRANSFER only in its kind; both branches do the same
     * thing.
     */
    public static final TransferClickListener DATA_TRANSFER_ALT = new TransferClickListener(1);
    public static final TransferClickListener RECEIVING_DATA = new TransferClickListener(2);
    public static final TransferClickListener SELECTION = new TransferClickListener(3);
    public final int kind;

    public TransferClickListener(int i) {
        this.kind = i;
    }

    // Clicks only touch the activity's companion
    public final void onClick(View view) {
        // Kind 3, and any value outside 0 to 2, takes the default branch.
        switch (this.kind) {
            case 0:
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            case 1:
                DataTransferActivity.Companion companion2 = DataTransferActivity.Companion;
                return;
            case 2:
                ReceivingDataActivity.Companion companion3 = ReceivingDataActivity.Companion;
                return;
            default:
                SelectionActivity.Companion companion4 = SelectionActivity.Companion;
                return;
        }
    }
}
