/*
 * Click listener keyed by an integer kind with three shared instances: 0 selects
 * DataTransferActivity, 1 ReceivingDataActivity and 2 SelectionActivity. onClick copies that
 * activity's Companion reference into a local and returns without using the clicked view.
 */
package app.listeners;

import android.view.View;

import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.SelectionActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public static final NavigationClickListener DATA_TRANSFER = new NavigationClickListener(0);
    /**
     * Kind 2 is matched by the default branch, as is any value other than 0 or 1.
     */
    public static final NavigationClickListener SELECTION = new NavigationClickListener(2);
    public static final NavigationClickListener RECEIVING_DATA = new NavigationClickListener(1);
    public final int kind;

    public NavigationClickListener(int i) {
        this.kind = i;
    }

    // Clicks only touch the activity's companion
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            case 1:
                ReceivingDataActivity.Companion companion2 = ReceivingDataActivity.Companion;
                return;
            default:
                SelectionActivity.Companion companion3 = SelectionActivity.Companion;
                return;
        }
    }
}
