/*
 * Handles two buttons on the selection screen. Mode 0 needs a Wi-Fi connection and location
 * permission, then either starts direct Wi-Fi when isDirectWifiReady is true or shows a settings
 * dialog handled by SelectionSettingsDialogListener. Any other mode opens ScannerActivity when
 * camera permission is held, and otherwise asks for it, showing a rationale dialog first when the
 * platform says one is due. Both branches share SelectionActivity.permissionPending: mode 0 sets
 * it and the camera branch clears it.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.ScannerActivity;
import com.app.wifishare.activities.SelectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectionActivity activity;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SelectionActivity selectionActivity = (SelectionActivity) activity;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                if (selectionActivity.isWifiConnected()) {
                    // Re-entry guard. Once the flag is set, further taps return here until the
                    // permission result, a dialog's Cancel, the screen's return (onResume) or the
                    // camera branch of this listener clears it, so a tap cannot stack a second
                    // dialog or permission request.
                    if (selectionActivity.permissionPending) {
                        return;
                    }
                    selectionActivity.permissionPending = true;
                    // Without location permission, shouldShowRequestPermissionRationale decides
                    // the path. When it is true, a dialog explains first, with its positive button
                    // going to SelectionDialogClickListener2 mode 2 and cancel to mode 3. When it
                    // is false, the permission is requested directly and the result returns to the
                    // activity under locationRequestCode.
                    if (!selectionActivity.hasLocationPermission()) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                                builder.setMessage(selectionActivity.getResources().getText(R.string.location_permission_grant));
                                // Not cancelable, so the dialog can only be left through one of
                                // its two buttons, not by back or an outside tap.
                                builder.setCancelable(false);
                                builder.setPositiveButton(
                                        selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                        new SelectionDialogClickListener2(selectionActivity, 2));
                                builder.setNegativeButton(R.string.cancel,
                                        new SelectionDialogClickListener2(selectionActivity, 3));
                                builder.show();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ActivityCompat.requestPermissions(selectionActivity,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    selectionActivity.locationRequestCode);
                        }
                    } else {
                        // With permission held, isDirectWifiReady chooses between starting at once
                        // and a dialog whose buttons go to SelectionSettingsDialogListener modes 0
                        // and 2. The analytics event before the start has any failure printed and
                        // does not block the start.
                        if (selectionActivity.isDirectWifiReady()) {
                            try {
                                Log.d("hjhfgdfddf", "selectTransferMode_activity_directWIFI_btn_click");
                                FirebaseAnalytics mFirebaseAnalytics = Controller.mFirebaseAnalytics;
                                if (mFirebaseAnalytics == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                    throw null;
                                }

                                mFirebaseAnalytics.logEvent(
                                        "selectTransferMode_activity_directWIFI_btn_click",
                                        null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selectionActivity.startDirectWifi();
                        }else {
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                                builder.setMessage(selectionActivity.getResources().getText(R.string.permission_dialog_msg));
                                builder.setCancelable(false);
                                builder.setPositiveButton(
                                        selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                        new SelectionSettingsDialogListener(selectionActivity, 0));
                                builder.setNegativeButton(R.string.cancel,
                                        new SelectionSettingsDialogListener(selectionActivity, 2));
                                builder.show();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Without a Wi-Fi connection nothing is requested and permissionPending is
                    // left as it was. The activity's messenger shows a message instead.
                    selectionActivity.messenger
                            .showMessage(R.string.connection_not_available, new Object[0])
                            .show();
                }
                break;
            }
            default: {
                SelectionActivity selectionActivity = (SelectionActivity) activity;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                selectionActivity.permissionPending = false;
                // cameraRequested is static, so it is set on the class rather than on this screen
                // instance, and it stays set whichever path follows.
                SelectionActivity.cameraRequested = true;
                if (androidx.core.content.ContextCompat.checkSelfPermission(selectionActivity, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // The scanner result comes back to the activity with request code 101.
                    selectionActivity.startActivityForResult(new Intent(selectionActivity, ScannerActivity.class), 101);
                    // The selection dialog from getDialog closes only when the scanner actually
                    // starts. In the permission paths it stays open.
                    selectionActivity.getDialog().dismiss();
                }
                else
                {
                    // Rationale dialog buttons go to SelectionDialogClickListener mode 1
                    // (positive) and mode 0 (cancel). Without a rationale, the camera permission
                    // is requested under cameraRequestCode.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, Manifest.permission.CAMERA)) {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                            builder.setMessage(selectionActivity.getResources().getText(R.string.camera_permission1));
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                    new SelectionDialogClickListener(selectionActivity, 1));
                            builder.setNegativeButton(R.string.cancel,
                                    new SelectionDialogClickListener(selectionActivity, 0));
                            builder.show();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityCompat.requestPermissions(
                                selectionActivity,
                                new String[]{Manifest.permission.CAMERA},
                                selectionActivity.cameraRequestCode
                        );
                    }
                }
                break;
            }
        }
    }

    public SelectionClickListener(final SelectionActivity selectionActivity, int mode) {
        this.mode = mode;
        this.activity = selectionActivity;
    }
}
