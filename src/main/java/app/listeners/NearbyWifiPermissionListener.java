/*
 * Dialog button listener that has the activity's permission launcher request NEARBY_WIFI_DEVICES;
 * the dialog and button index are ignored, so any button wired to it starts the request.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.app.wifishare.activities.ReceiveFileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyWifiPermissionListener implements DialogInterface.OnClickListener {
    public final ReceiveFileActivity activity;

    public NearbyWifiPermissionListener(ReceiveFileActivity receiveFileActivity) {
        this.activity = receiveFileActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        ReceiveFileActivity receiveFileActivity = this.activity;
        Intrinsics.checkNotNullParameter(receiveFileActivity, "this$0");
        ActivityResultLauncher<String> launcher = receiveFileActivity.requestPermissionLauncher;
        // A launcher not yet assigned throws the Kotlin uninitialized-property exception and no
        // request is made.
        if (launcher != null) {
            launcher.launch("android.permission.NEARBY_WIFI_DEVICES");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
            throw null;
        }
    }
}
