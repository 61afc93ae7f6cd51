/*
 * Handles three StartActivity home buttons picked by kind: 0 opens FileChoosingActivity for
 * documents, 1 opens SelectionActivity to receive, and any other value opens FileChoosingActivity
 * for music. Each branch returns at once while isNavigating is set, logs its analytics event and
 * refuses with a toast during a transfer. Only after that does it raise isNavigating and pass the
 * intent to showAdThenStart. The documents and music branches also wait for
 * SplashScreen.countsLoaded. The receive branch instead needs storage permission first, and it
 * clears the shared static Controller.isSendFlow before going on.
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
import com.app.wifishare.activities.SelectionActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeDocumentsReceiveMusicClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public HomeDocumentsReceiveMusicClickListener(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartActivity documentsHost = this.activity;
                if (documentsHost.isNavigating) {
                    return;
                }
                // A logging failure, including a null Controller.mFirebaseAnalytics, is only
                // printed, and the tap still goes ahead.
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_documents_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    firebaseAnalytics.logEvent("home_activity_btn_documents_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The transfer check comes first, so during a transfer the transfer toast shows
                // even when counts are also not loaded.
                if (StartActivity.isTransferring) {
                    Toast.makeText(documentsHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SplashScreen.countsLoaded) {
                    Toast.makeText(documentsHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    documentsHost.isNavigating = true;
                    Intent intent = new Intent(documentsHost, FileChoosingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Documents passes CurrentItem 3 and music passes 2. Both intents otherwise
                    // use the same class, flag and showAdThenStart argument, so this extra is what
                    // tells the two apart.
                    intent.putExtra("CurrentItem", 3);
                    documentsHost.showAdThenStart(intent, 0);
                    return;
                }
            case 1:
                StartActivity receiveHost = this.activity;
                if (receiveHost.isNavigating) {
                    return;
                }
                // Without storage permission the tap raises isNavigating and requests access
                // instead of opening the screen. On that tap the branch never reaches isSendFlow
                // or analytics.
                if (!receiveHost.hasStoragePermission()) {
                    receiveHost.isNavigating = true;
                    // On API 30 and above the activity's requestStorageAccess is used. Earlier
                    // versions ask for the network, storage and Wi-Fi permissions below under
                    // permissionRequestCode.
                    if (Build.VERSION.SDK_INT >= 30) {
                        receiveHost.requestStorageAccess();
                        return;
                    }
                    ActivityCompat.requestPermissions(receiveHost, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, receiveHost.permissionRequestCode);
                    return;
                }
                // Send sets this static true and receive sets it false, so whichever of the two
                // was tapped last decides its value. It is set before the transfer check, so it
                // changes even when a toast then refuses the tap.
                Controller.isSendFlow = false;
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_receive_click");
                    FirebaseAnalytics receiveAnalytics = Controller.mFirebaseAnalytics;
                    receiveAnalytics.logEvent("home_activity_btn_receive_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StartActivity.isTransferring) {
                    Toast.makeText(receiveHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Receive skips the SplashScreen.countsLoaded check, so only an active transfer
                // blocks it.
                receiveHost.isNavigating = true;
                Intent receiveIntent = new Intent(receiveHost, SelectionActivity.class);
                // The extra checkFlow carries the literal string "startActivity" to
                // SelectionActivity.
                receiveIntent.putExtra("checkFlow", "startActivity");
                receiveIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Passes 1 to showAdThenStart, as phone clone does. The FileChoosingActivity tabs pass
                // 0.
                receiveHost.showAdThenStart(receiveIntent, 1);
                return;
            default:
                // Music takes the same steps as documents and differs only in its analytics event
                // and its CurrentItem value of 2.
                StartActivity musicHost = this.activity;
                if (musicHost.isNavigating) {
                    return;
                }
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_music_click");
                    FirebaseAnalytics musicAnalytics = Controller.mFirebaseAnalytics;
                    musicAnalytics.logEvent("home_activity_btn_music_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StartActivity.isTransferring) {
                    Toast.makeText(musicHost, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SplashScreen.countsLoaded) {
                    Toast.makeText(musicHost, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Every refusal path returns before this point, so a refused music tap leaves
                    // isNavigating down and can be retried.
                    musicHost.isNavigating = true;
                    Intent musicIntent = new Intent(musicHost, FileChoosingActivity.class);
                    musicIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    musicIntent.putExtra("CurrentItem", 2);
                    musicHost.showAdThenStart(musicIntent, 0);
                    return;
                }
        }
    }
}
