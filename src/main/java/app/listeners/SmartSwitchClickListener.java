/*
 * Click listener keyed by an integer kind with three shared instances: 0 selects
 * DataTransferActivity, 1 ReceivingDataActivity and 2 SmartSwitchActivity. onClick copies that
 * Companion reference into a local and returns, ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.SmartSwitchActivity;

public final class SmartSwitchClickListener implements View.OnClickListener {
    public static final SmartSwitchClickListener DATA_TRANSFER = new SmartSwitchClickListener(0);
    /**
     * SMART_SWITCH uses kind 2, which only the default branch matches.
     */
    public static final SmartSwitchClickListener SMART_SWITCH = new SmartSwitchClickListener(2);
    public static final SmartSwitchClickListener RECEIVING_DATA = new SmartSwitchClickListener(1);
    public final int kind;

    public SmartSwitchClickListener(int i) {
        this.kind = i;
    }

    // Clicks only touch the activity's static state
    public final void onClick(View view) {
        // Negative or unexpected kinds also reach the default branch.
        switch (this.kind) {
            case 0:
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            case 1:
                ReceivingDataActivity.Companion companion2 = ReceivingDataActivity.Companion;
                return;
            default:
                SmartSwitchActivity.Companion companion3 = SmartSwitchActivity.Companion;
                return;
        }
    }
}
