/*
 * Routes two StartActivity home buttons, chosen by kind: 0 opens FileChoosingActivity for apps and
 * any other value opens SmartSwitchActivity. Both branches check in the same order. A tap is
 * ignored while the activity's isNavigating flag is up, and is refused with a toast while
 * StartActivity.isTransferring is set or while SplashScreen.countsLoaded is false. Otherwise the
 * branch raises isNavigating and hands the intent to showAdThenStart. The clone branch first
 * checks storage permission; if it is missing, the branch raises isNavigating and requests access
 * instead of navigating.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.SmartSwitchActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeAppsPhoneCloneClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public HomeAppsPhoneCloneClickListener(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartActivity appsHost = this.activity;
                // This guard ignores repeat taps. isNavigating is set before every showAdThenStart call
                // or permission request in this listener.
                if (appsHost.isNavigating) {
                    return;
                }
                // Logging is wrapped so that any exception is printed and the tap still proceeds,
                // including the NullPointerException a null Controller.mFirebaseAnalytics would
                // cause.
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_apps_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    firebaseAnalytics.logEvent("home_activity_btn_apps_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An active transfer is checked before the counts flag, so when both apply only
                // the transfer toast shows.
                if (StartActivity.isTransferring) {
                    Toast.makeText(appsHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SplashScreen.countsLoaded) {
                    Toast.makeText(appsHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // isNavigating is raised only after both refusals have been ruled out, so a
                    // refused tap leaves the button usable for a later try.
                    appsHost.isNavigating = true;
                    Intent intent = new Intent(appsHost, FileChoosingActivity.class);
                    // With FLAG_ACTIVITY_SINGLE_TOP repeat taps do not stack a second
                    // copy of the target.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Each home button that opens FileChoosingActivity passes its own CurrentItem
                    // value: 4 here, 3 for documents, 2 for music, 1 for videos and 15 for send.
                    intent.putExtra("CurrentItem", 4);
                    // The second argument is 0 on this branch and 1 on the clone branch.
                    appsHost.showAdThenStart(intent, 0);
                    return;
                }
            default:
                StartActivity cloneHost = this.activity;
                if (cloneHost.isNavigating) {
                    return;
                }
                // Permission is checked before analytics and the transfer check, so a tap without
                // permission logs nothing and only asks for access.
                if (!cloneHost.hasStoragePermission()) {
                    // With isNavigating raised here, later taps on either branch return at once
                    // for as long as it stays set.
                    cloneHost.isNavigating = true;
                    // On API 30 and above, access goes through the activity's
                    // requestStorageAccess. Older versions request the six runtime permissions
                    // below under the activity's permissionRequestCode.
                    if (Build.VERSION.SDK_INT >= 30) {
                        cloneHost.requestStorageAccess();
                        return;
                    } else {
                        ActivityCompat.requestPermissions(cloneHost, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, cloneHost.permissionRequestCode);
                        return;
                    }
                }
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_phoneClone_click");
                    FirebaseAnalytics cloneAnalytics = Controller.mFirebaseAnalytics;
                    cloneAnalytics.logEvent("home_activity_btn_phoneClone_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StartActivity.isTransferring) {
                    Toast.makeText(cloneHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This branch tests the success case first, so the counts-not-loaded toast at the
                // end is the fall-through once a transfer has been ruled out.
                if (SplashScreen.countsLoaded) {
                    cloneHost.isNavigating = true;
                    Intent cloneIntent = new Intent(cloneHost, SmartSwitchActivity.class);
                    cloneIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    cloneHost.showAdThenStart(cloneIntent, 1);
                    return;
                }
                Toast.makeText(cloneHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
