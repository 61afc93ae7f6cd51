/*
 * Reads the activity's launcher field at click time rather than at construction, so a launcher
 * assigned later is still used.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.app.wifishare.activities.HotSpotActivity;

/** Dialog button that asks again for the nearby Wi-Fi devices permission on the hotspot screen. */
public final class NearbyPermissionConfirmListener implements DialogInterface.OnClickListener {
    public final HotSpotActivity activity;

    public NearbyPermissionConfirmListener(HotSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityResultLauncher<String> launcher = activity.requestPermissionLauncher;
        // With no launcher registered, the click does nothing. Otherwise the answer goes to the
        // callback the launcher was registered with.
        if (launcher != null) {
            launcher.launch("android.permission.NEARBY_WIFI_DEVICES");
        }
    }
}
