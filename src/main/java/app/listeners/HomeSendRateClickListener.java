/*
 * Handles three StartActivity controls picked by kind: 0 is the send button, 1 the videos button,
 * and any other value the rating dialog's thumbs-up. Send and videos ignore taps while
 * isNavigating is set, log an analytics event, and refuse with a toast during a transfer or before
 * SplashScreen.countsLoaded. Otherwise they raise isNavigating and open FileChoosingActivity
 * through showAdThenStart. Send also needs storage permission and sets Controller.isSendFlow to
 * true. The rating branch writes the checkRate preference as false, dismisses the dialog and shows
 * the home ad template again.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.binding.DrawerBinding;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeSendRateClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public HomeSendRateClickListener(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartActivity sendHost = this.activity;
                if (sendHost.isNavigating) {
                    return;
                }
                // A missing permission ends the send tap here with isNavigating raised, before
                // isSendFlow or analytics are touched.
                if (!sendHost.hasStoragePermission()) {
                    sendHost.isNavigating = true;
                    // From API 30 the activity's requestStorageAccess is used. Below that, the six
                    // runtime permissions are requested with permissionRequestCode.
                    if (Build.VERSION.SDK_INT >= 30) {
                        sendHost.requestStorageAccess();
                        return;
                    }
                    ActivityCompat.requestPermissions(sendHost, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, sendHost.permissionRequestCode);
                    return;
                }
                // This is set before the transfer and counts checks, so it stays true even when a
                // toast then refuses the tap.
                Controller.isSendFlow = true;
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_send_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    firebaseAnalytics.logEvent("home_activity_btn_send_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StartActivity.isTransferring) {
                    Toast.makeText(sendHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SplashScreen.countsLoaded) {
                    Toast.makeText(sendHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    sendHost.isNavigating = true;
                    Intent intent = new Intent(sendHost, FileChoosingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Send passes CurrentItem 15, and the videos branch below passes 1 to the same
                    // activity.
                    intent.putExtra("CurrentItem", 15);
                    sendHost.showAdThenStart(intent, 0);
                    return;
                }
            case 1:
                // Videos skips the permission check and leaves Controller.isSendFlow as it was.
                StartActivity videosHost = this.activity;
                if (videosHost.isNavigating) {
                    return;
                }
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_videos_click");
                    FirebaseAnalytics videosAnalytics = Controller.mFirebaseAnalytics;
                    videosAnalytics.logEvent("home_activity_btn_videos_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StartActivity.isTransferring) {
                    Toast.makeText(videosHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SplashScreen.countsLoaded) {
                    Toast.makeText(videosHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    videosHost.isNavigating = true;
                    Intent videosIntent = new Intent(videosHost, FileChoosingActivity.class);
                    videosIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    videosIntent.putExtra("CurrentItem", 1);
                    videosHost.showAdThenStart(videosIntent, 0);
                    return;
                }
            // This branch has no isNavigating guard and no transfer or counts check, so it runs in
            // full on every tap.
            default:
                StartActivity rateHost = this.activity;
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_thumb_up");
                    FirebaseAnalytics rateAnalytics = Controller.mFirebaseAnalytics;
                    rateAnalytics.logEvent("Rating_dialog_thumb_up", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = rateHost.prefsEditor;
                // apply writes the preference without blocking the UI thread, and the dialog is
                // dismissed right after without waiting for the write.
                editor.putBoolean("checkRate", false).apply();
                androidx.appcompat.app.AlertDialog dialog = rateHost.ratingDialog;
                // rateHost.ratingDialog must already hold a dialog when this fires; if it is null,
                // dismiss throws before the ad template is shown.
                dialog.dismiss();
                DrawerBinding drawerBinding = rateHost.binding;
                // After the dialog is dismissed, the ad template it hid is made visible.
                drawerBinding.appBarStart.contentStart.adTemplate.setVisibility(View.VISIBLE);
                return;
        }
    }
}
