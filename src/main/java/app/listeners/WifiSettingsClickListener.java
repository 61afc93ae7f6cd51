/*
 * Two receive-screen click handlers, chosen by kind. Kind 0 opens the system Wi-Fi settings and
 * then logs an analytics event. Any other kind calls createGroup on the activity, but only when
 * fine location permission is granted. On API 33 and up, ensureNearbyWifiPermission must also
 * return true.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WifiSettingsClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    public final ReceiveFileActivity activity;

    public WifiSettingsClickListener(ReceiveFileActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = this.activity;
                // The settings screen is started before logging, so an analytics failure cannot
                // stop it.
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_btn_wifi_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("receiveFile_activity_btn_wifi_click", null);
                    } else {
                        // This always throws, and the catch below only prints it, so a missing
                        // analytics instance just skips the event.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                ReceiveFileActivity receiveActivity = this.activity;
                // 0 is PERMISSION_GRANTED. When location is not granted, the click does nothing
                // and no permission is requested here.
                if (androidx.core.content.ContextCompat.checkSelfPermission(receiveActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and up the nearby-Wi-Fi check must also pass. When it returns
                        // false, no group is created on this click.
                        if (receiveActivity.ensureNearbyWifiPermission()) {
                            receiveActivity.createGroup();
                            return;
                        }
                        return;
                    }
                    receiveActivity.createGroup();
                    return;
                }
                return;
        }
    }
}
