/*
 * Click listener keyed by an integer kind, with four shared instances: 0 maps to
 * DataTransferActivity, 1 to FileChoosingActivity, 2 to ReceiveFileActivity and 3 to
 * ReceivingDataActivity. onClick copies the chosen Companion reference into a local and returns,
 * ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.app.wifishare.activities.ReceivingDataActivity;

public final class FileActivityClickListener implements View.OnClickListener {
    public static final FileActivityClickListener DATA_TRANSFER = new FileActivityClickListener(0);
    /**
     * The constants are declared out of kind order; the kind value, not the declaration position,
     * selects the branch.
     */
    public static final FileActivityClickListener RECEIVE_FILE = new FileActivityClickListener(2);
    public static final FileActivityClickListener RECEIVING_DATA = new FileActivityClickListener(3);
    public static final FileActivityClickListener FILE_CHOOSING = new FileActivityClickListener(1);
    public final int kind;

    public FileActivityClickListener(int i) {
        this.kind = i;
    }

    // Clicks only touch the activity's static state
    public final void onClick(View view) {
        // Kind 3 has no case of its own and, like any value outside 0 to 2, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            case 1:
                FileChoosingActivity.Companion companion2 = FileChoosingActivity.Companion;
                return;
            case 2:
                ReceiveFileActivity.Companion companion3 = ReceiveFileActivity.Companion;
                return;
            default:
                ReceivingDataActivity.Companion companion4 = ReceivingDataActivity.Companion;
                return;
        }
    }
}
