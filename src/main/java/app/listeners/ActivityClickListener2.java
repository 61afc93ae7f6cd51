/*
 * Click listener whose action is picked by an integer kind fixed at construction, with three
 * shared instances. onClick switches on that kind, copies the matching activity's Companion
 * reference into a local and returns, ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.ReceivingDataActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public static final ActivityClickListener2 DATA_TRANSFER = new ActivityClickListener2(0);
    /**
     * Kind 2 has no case of its own; it falls to the default branch, the same
     * ReceivingDataActivity companion as kind 1.
     */
    public static final ActivityClickListener2 RECEIVING_DATA_ALT = new ActivityClickListener2(2);
    public static final ActivityClickListener2 RECEIVING_DATA = new ActivityClickListener2(1);
    public final int kind;

    public ActivityClickListener2(int i) {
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
                ReceivingDataActivity.Companion companion3 = ReceivingDataActivity.Companion;
                return;
        }
    }
}
