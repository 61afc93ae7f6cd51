/*
 * Handles two clicks on StartActivity, chosen by the action code. Code 0 opens the file chooser
 * once storage permission is held, no transfer is running and counts are loaded; otherwise it
 * requests permissions or shows a wait toast. Every other code logs a rating-dialog close event,
 * shows the ad area and dismisses the rating dialog. The activity's isRequesting flag is set
 * before asking for permissions or opening the chooser, and while it stays true, code 0 ignores
 * further clicks.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.binding.DrawerBinding;
import androidx.appcompat.app.AlertDialog;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityClickListener2 implements View.OnClickListener {

   public final StartActivity activity;
   public final int action;

   public StartActivityClickListener2(StartActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            // While isRequesting is true the whole branch is skipped, so repeat taps during a
            // permission request or chooser launch do nothing.
            if (!this.activity.isRequesting) {
               if (!this.activity.hasStoragePermission()) {
                  this.activity.isRequesting = true;
                  // On API 30 and higher, requestStorageAccess runs first; the runtime permission
                  // request below is made on every version.
                  if (Build.VERSION.SDK_INT >= 30) {
                     this.activity.requestStorageAccess();
                  }

                  // The result returns to the activity under permissionRequestCode; isRequesting
                  // was set before the request, so code 0 ignores clicks while it stays true.
                  ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, this.activity.permissionRequestCode);
               } else {
                  try {
                     Log.d("hjhfgdfddf", "home_activity_btn_images_click");
                     FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                     if (analytics != null) {
                        analytics.logEvent("home_activity_btn_images_click", null);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  // An ongoing transfer takes priority. Past that check, the file chooser opens
                  // only while SplashScreen.countsLoaded is true, and a toast is shown otherwise.
                  if (!StartActivity.isTransferring) {
                     if (SplashScreen.countsLoaded) {
                        this.activity.isRequesting = true;
                        Intent intent = new Intent(this.activity, FileChoosingActivity.class);
                        // With FLAG_ACTIVITY_SINGLE_TOP an instance already on top is
                        // reused.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The chooser receives 0 under the CurrentItem extra.
                        intent.putExtra("CurrentItem", 0);
                        // The intent goes through showAdThenStart with 0 rather than
                        // startActivity; the return leaves onClick without reaching the break.
                        this.activity.showAdThenStart(intent, 0);
                        return;
                     }

                     Toast.makeText(this.activity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                     return;
                  }

                  Toast.makeText(this.activity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                  return;
               }
            }
            break;
         default:
            // Every code other than 0 lands here, so all of them share the rating-dialog close
            // behaviour.
            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            try {
               Log.d("hjhfgdfddf", "Rating_dialog_corss_btn");
               FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
               if (analytics != null) {
                  analytics.logEvent("Rating_dialog_corss_btn", null);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // A null binding throws uncaught, after the analytics event has been logged.
            DrawerBinding binding = this.activity.binding;
            if (binding != null) {
               // The content is shown before the dialog is dismissed, so if
               // ratingDialog is null, checkNotNull throws after the view has already changed.
               binding.appBarStart.contentStart.adTemplate.setVisibility(View.VISIBLE);
               AlertDialog ratingDialog = this.activity.ratingDialog;
               Intrinsics.checkNotNull(ratingDialog);
               ratingDialog.dismiss();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
      }

   }
}
