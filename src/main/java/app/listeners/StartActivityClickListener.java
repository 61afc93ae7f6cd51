/*
 * Dispatches clicks on StartActivity's widgets to one of five handlers, chosen by the index fixed
 * at construction: the menu button, the receive-file button, a house ad, exit, and the rating
 * dialog's thumb-down. The handlers read and write the activity's fields directly. One of these is
 * isClickHandled, which onReceiveFileClick sets to block repeat clicks and which the exit path and
 * a failed ad launch clear. Most handlers first log an analytics event through the static
 * Controller.mFirebaseAnalytics; a missing instance throws inside a try and is only printed, so
 * the click still goes on.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.StartActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.DrawerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 4 and any value outside 0 to 3 fall through to the thumb-down handler.
        switch (caseIndex) {
            case 0:
                onMenuClick(activity,v);
                break;
            case 1:
                  onReceiveFileClick(activity,v);
                break;
            case 2:
                onQrHouseAdClick(activity,v);
                break;
            case 3:
                onExitClick(activity,v);
                break;
            default:
                onRatingThumbDownClick(activity,v);
                break;
        }
    }

    // Opens the navigation drawer, or closes it when it is marked as open.
    private static final void onMenuClick(StartActivity startActivity, View it) {
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // throwUninitializedPropertyAccessException throws an exception that is caught just below,
        // so a null analytics instance skips the logging without stopping the drawer toggle.
        try {
            Log.d("hjhfgdfddf", "home_activity_btn_menu_click");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("home_activity_btn_menu_click", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches end by resetting backPressedOnce to false.
        if (!startActivity.backPressedOnce) {
            // This branch runs when backPressedOnce is false and opens the nav view taken from the
            // binding; the else branch closes every drawer, not only the nav view.
            DrawerLayout drawerLayout = startActivity.drawer;
            // An unset drawer throws out of the click handler, because unlike the logging above
            // this is not caught.
            if (drawerLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawer");
                throw null;
            } else {
                // The error below formats GravityCompat.START (8388611). A layout with no START
                // child throws uncaught.
                View child = startActivity.binding.navView;
                if (child != null) {
                    drawerLayout.openDrawer(child);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("No drawer view found with gravity ");
                    sb2.append(GravityCompat.START);
                    throw new IllegalArgumentException(sb2.toString());
                }
            }
        } else {
            DrawerLayout drawerLayout2 = startActivity.drawer;
            if (drawerLayout2 != null) {
                drawerLayout2.closeDrawers();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawer");
                throw null;
            }
        }
        startActivity.backPressedOnce = false;
    }

    // Requests the missing permissions, or opens the history screen once they are granted.
    private static final void onReceiveFileClick(StartActivity startActivity, View it) {
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // isClickHandled turns the handler into a one-shot: once it is set, later clicks do
        // nothing. In this listener only the exit handler and a failed house-ad launch clear it.
        if (!startActivity.isClickHandled) {
            startActivity.isClickHandled = true;
            if (!startActivity.hasStoragePermission()) {
                // On API 30 and above the storage-access request runs first, and the runtime
                // permission request below is still issued after it.
                if (Build.VERSION.SDK_INT >= 30) {
                    startActivity.requestStorageAccess();
                }
                // permissionRequestCode tags the request so the activity's result callback can
                // match it; this branch never opens the history screen.
                ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, startActivity.permissionRequestCode);
            } else {
                try {
                    Log.d("hjhfgdfddf", "home_activity_btn_receiveFile_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("home_activity_btn_receiveFile_click", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(startActivity, HistoryActivity.class);
                // With FLAG_ACTIVITY_SINGLE_TOP a HistoryActivity already on top is
                // reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Starting the screen is handed to the activity's showAdThenStart instead of
                // calling startActivity directly.
                startActivity.showAdThenStart(intent, 1);
            }
        }
    }

    private static final void onQrHouseAdClick(StartActivity startActivity, View it) {
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // startActivity throws ActivityNotFoundException, a RuntimeException, when nothing can
        // handle the VIEW intent; the catch below handles it.
        try {
            startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.qrcode.reader.scanner&referrer=utm_source%3Dbattery_icon_1%26utm_campaign%3DhouseAd%26anid%3Dadmob")));
            // The event is logged only after the store link started without throwing.
            try {
                Log.d("hjhfgdfddf", "qr_house_ad_clicked");
                FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("qr_house_ad_clicked", null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (RuntimeException e2) {
            // Clearing the flag lets onReceiveFileClick run again, since it skips its work while
            // the flag is true.
            startActivity.isClickHandled = false;
            Toast.makeText(startActivity, "No Link Found", Toast.LENGTH_LONG).show();
            e2.printStackTrace();
        }
    }

    private static final void onExitClick(StartActivity startActivity, View it) {
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // Clearing isClickHandled before finish() means a receive-file click that still reaches
        // this instance is handled again.
        startActivity.isClickHandled = false;
        startActivity.finish();
    }

    // Starts the in-app review flow and closes the rating dialog.
    private static final void onRatingThumbDownClick(StartActivity startActivity, View it) {
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        try {
            Log.d("hjhfgdfddf", "Rating_dialog_thumb_down");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Rating_dialog_thumb_down", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the activity itself when getApplicationContext() returns null, so the
        // factory always gets a non-null context.
        Context applicationContext = startActivity.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = startActivity;
        }
        ReviewManager reviewManager = Controller.reviewManagerFactory.invoke(applicationContext);
        // requestReviewFlow returns a Task at once; the outcome is handled later by
        // ReviewFlowCompleteListener, which receives the activity and the manager.
        Task request = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        request.addOnCompleteListener(new ReviewFlowCompleteListener(startActivity, reviewManager));
        // A null ratingDialog throws here, after the review request has already been issued, and
        // the ad template is then not shown.
        Intrinsics.checkNotNull(startActivity.ratingDialog);
        startActivity.ratingDialog.dismiss();
        DrawerBinding drawerBinding = startActivity.binding;
        if (drawerBinding != null) {
            // The ad template becomes visible only after the rating dialog has been dismissed.
            drawerBinding.appBarStart.contentStart.adTemplate.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
