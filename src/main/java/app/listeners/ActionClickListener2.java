/*
 * Routes a click to one of thirteen numbered screen actions, or by default to another click
 * listener. Each listener instance is fixed at construction to one target object and one action
 * number. onClick switches on that number and casts the target to the class that action expects.
 * Most actions log an analytics event, then change a screen's state, request a permission or start
 * another activity. Several branches read or write static fields on other classes:
 * Controller.isSendFlow, StartActivity.isTransferring, HistoryActivity.counter and enabled, and
 * AppConstants.PORT, so the order in which screens are clicked matters.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adapters.HistoryFragment;
import app.binding.CloneSelectionBinding;
import app.binding.ShimmerLayoutBinding;
import app.config.AppConstants;
import model.FileItem;
import app.premium.ShareHelper;
import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.CloneSelectionActivity;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.HotSpotActivity;
import com.app.wifishare.activities.HotSpotActivity.HotSpotActivityCompanion;
import com.app.wifishare.activities.InstructionsScreenActivity;
import com.app.wifishare.activities.PremiumActivity;
import com.app.wifishare.activities.PremiumActivity.Companion.BindingHolder;
import com.app.wifishare.activities.PremiumActivitySendFile;
import com.app.wifishare.activities.PremiumActivity_secondFlow;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.ReceivingDataActivity.ReceivingDataActivityCompanion;
import com.app.wifishare.activities.ScannerActivity;
import com.app.wifishare.activities.SelectionActivity;
import com.app.wifishare.activities.SendFileActivity;
import com.app.wifishare.activities.SmartSwitchActivity;
import com.app.wifishare.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;
import com.google.firebase.analytics.FirebaseAnalytics;
import dialogs.AlertBuilder;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A single listener class that serves many buttons; a numeric action picks the behavior, so one
 * class can be handed to any screen that needs one of these clicks.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * The object the click acts on. Its runtime class must match the one cast for actionId, or
     * onClick throws ClassCastException; for example, action 9 needs a SendFileActivity.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick: 0 to 12 pick a screen-specific action, and any other
     * value forwards the click to target as a View.OnClickListener.
     */
    public final int actionId;

    /**
     * Only stores the pair; nothing is checked here, so a mismatched target and action fails only
     * when the view is clicked.
     */
    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Reads both final fields once, then runs exactly one branch. Every branch returns without
     * falling through, and every Intrinsics.checkNotNullParameter call throws if target is null.
     */
    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        Object target = this.target;

        // Each case below casts target before use, so the mapping from action number to class is
        // the contract callers must keep.
        switch (action) {
            case 0: {
                // Action 0 toggles select-all on the clone selection screen; allSelected records
                // which way the last toggle went.
                CloneSelectionActivity activity = (CloneSelectionActivity) target;
                int state = CloneSelectionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When everything is already selected, this click clears the selection: the flag
                // flips, the icon shows the unselected circle, and the removal task is launched.
                if (activity.allSelected) {
                    activity.allSelected = false;
                    try {
                        Log.d("hjhfgdfddf", "phoneCloneSelection_activity_Unselect_all_docs");
                        // Analytics is optional here: if Controller.mFirebaseAnalytics is unset,
                        // the Intrinsics helper throws, the catch prints the stack trace, and the
                        // click still goes on to update the screen.
                        FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            // Never reached, because the helper on the line above always throws;
                            // it only ends the branch for the compiler.
                            throw null;
                        }
                        analytics.logEvent("phoneCloneSelection_activity_Unselect_all_docs", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CloneSelectionBinding cloneSelectionBinding = activity.binding;
                    if (cloneSelectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding.selectAllIcon.setImageResource(R.drawable.ic_un_selected_circle);
                    // CoroutineScope(Dispatchers.getMain()) builds a fresh scope for each click
                    // that is not tied to the activity's lifecycle. launch returns at once and the
                    // task runs later on the main thread.
                    MainCoroutineDispatcher dispatchers = Dispatchers.getMain();
                    // Unselect-all hands the list work to RemoveDocumentsTask; select-all below
                    // uses AddDocumentsTask instead.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatchers), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloneSelectionActivity.RemoveDocumentsTask(activity, null));
                    return;
                }
                // Otherwise this click selects everything, so the flag is set before the icon and
                // the add task follow, mirroring the unselect path.
                activity.allSelected = true;
                try {
                    Log.d("hjhfgdfddf", "phoneCloneSelection_activity_select_all_docs");
                    FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("phoneCloneSelection_activity_select_all_docs", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CloneSelectionBinding cloneSelectionBinding2 = activity.binding;
                if (cloneSelectionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cloneSelectionBinding2.selectAllIcon.setImageResource(R.drawable.ic_selected_circle);
                MainCoroutineDispatcher dispatchers2 = Dispatchers.getMain();
                // As with removal, the add task is queued on the main dispatcher and this method
                // returns before the list has changed.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatchers2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloneSelectionActivity.AddDocumentsTask(activity, null));
                return;
            }
            case 1: {
                // Action 1 starts the hotspot, but only after the permissions that the running
                // Android version needs are in place.
                HotSpotActivityCompanion hotSpotActivityCompanion = HotSpotActivity.Companion;
                Intrinsics.checkNotNullParameter((HotSpotActivity) target, "this$0");
                // Below API 33 only the system-settings write permission is checked; the Nearby
                // Wi-Fi Devices permission is handled only from API 33 on.
                if (Build.VERSION.SDK_INT < 33) {

                    // Settings.System.canWrite reports whether the app may modify system settings;
                    // without it the user is sent to request it and the hotspot is not started on
                    // this click.
                    if (!Settings.System.canWrite((HotSpotActivity) target)) {
                        try {
                            Log.d("hjhfgdfddf", "qrCode_btn_click_setting_permission");
                            FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("qrCode_btn_click_setting_permission", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("HotSpot", "83 ==== toggleHotspot:  ELSE");
                        ((HotSpotActivity) target).requestWriteSettingsPermission();
                        return;
                    }
                    Log.e("HotSpot", "80 ==== toggleHotspot:  IF");
                    ((HotSpotActivity) target).startHotspot();
                    return;
                }
                // Assumed granted until the check below proves otherwise; it decides whether the
                // hotspot steps run on this click.
                boolean permissionGranted = true;
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means
                // Nearby Wi-Fi Devices is still missing.
                if (ContextCompat.checkSelfPermission((HotSpotActivity) target, "android.permission.NEARBY_WIFI_DEVICES") != 0) {
                    // When Android says a rationale should be shown, an explanation dialog comes
                    // first; its positive button goes to NearbyPermissionConfirmListener and its
                    // negative button to a no-op listener.
                    if (((HotSpotActivity) target).shouldShowRequestPermissionRationale("android.permission.NEARBY_WIFI_DEVICES")) {
                        AlertBuilder dialogBuilder = new AlertBuilder((HotSpotActivity) target);
                        dialogBuilder.setMessage("This app would not work without Nearby Wi-Fi Devices permission. Do you want to give this app the permission?");
                        dialogBuilder.setPositiveButton(new NearbyPermissionConfirmListener((HotSpotActivity) target));
                        NoOpDialogListener noOpDialogListener = NoOpDialogListener.INSTANCE;
                        dialogBuilder.setNegativeButton("No Thanks", noOpDialogListener);
                        dialogBuilder.show();
                    } else {
                        // Without a rationale, the system permission prompt is launched directly;
                        // the launcher must have been set up by the activity before any click, or
                        // the Intrinsics helper throws.
                        ActivityResultLauncher<String> launcher = ((HotSpotActivity) target).requestPermissionLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                            throw null;
                        }
                        launcher.launch("android.permission.NEARBY_WIFI_DEVICES");
                    }
                    // Either way the permission is not yet held, so this click stops here; the
                    // hotspot is started on a later click, or by whatever the dialog listener or
                    // launcher callback does.
                    permissionGranted = false;
                }
                // Same write-settings check and hotspot start as the pre-33 path above, reached
                // only once Nearby Wi-Fi Devices is granted.
                if (permissionGranted) {
                    if (!Settings.System.canWrite((HotSpotActivity) target)) {
                        try {
                            Log.d("hjhfgdfddf", "qrCode_btn_click_setting_permission");
                            FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("qrCode_btn_click_setting_permission", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("HotSpot", "83 ==== toggleHotspot:  ELSE");
                        ((HotSpotActivity) target).requestWriteSettingsPermission();
                        return;
                    }
                    Log.e("HotSpot", "80 ==== toggleHotspot:  IF");
                    ((HotSpotActivity) target).startHotspot();
                    return;
                }
                // Reached only when the nearby permission was missing and a dialog or prompt has
                // been shown.
                return;
            }
            case 2: {
                InstructionsScreenActivity activity = (InstructionsScreenActivity) target;
                int state = InstructionsScreenActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Log.d("hjhfgdfddf", "instructionsScreen_activity_share_btn_click");
                    FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("instructionsScreen_activity_share_btn_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Action 2 shares the app via ACTION_SEND as plain text, logging a share event
                // first.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // The message starts with a fixed invitation and store link, followed by the five
                // instruction steps, one per line.
                StringBuilder shareText = new StringBuilder("Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ");
                // The (Object) cast makes append use String.valueOf on the CharSequence, so each
                // step's current on-screen text is copied, exactly as displayed.
                shareText.append((Object) activity.getBinding().stepOneText.getText());
                shareText.append('\n');
                shareText.append((Object) activity.getBinding().stepTwoText.getText());
                shareText.append('\n');
                shareText.append((Object) activity.getBinding().stepThreeText.getText());
                shareText.append('\n');
                shareText.append((Object) activity.getBinding().stepFourText.getText());
                shareText.append('\n');
                shareText.append((Object) activity.getBinding().stepFiveText.getText());
                // For example, with steps A to E the extra text is the invitation line, then
                // "A\nB\nC\nD\nE".
                intent.putExtra("android.intent.extra.TEXT", shareText.toString());
                // Wrapping the intent in a chooser makes Android show the app picker every time
                // instead of reusing a default share target.
                activity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            }
            case 3: {
                BindingHolder holder1 = PremiumActivity.holder;
                Intrinsics.checkNotNullParameter((PremiumActivity) target, "this$0");
                ((PremiumActivity) target).navigateBack();
                return;
            }
            case 4: {
                PremiumActivitySendFile.Companion.BindingHolder bindingHolder = PremiumActivitySendFile.holder;
                Intrinsics.checkNotNullParameter((PremiumActivitySendFile) target, "this$0");
                try {
                    // Action 4 hands the activity to ShareHelper.INSTANCE.launch. Any
                    // RuntimeException is logged under the activity's tag and swallowed, so the
                    // screen stays open.
                    ShareHelper.INSTANCE.launch((PremiumActivitySendFile) target);
                } catch (RuntimeException e) {
                    // The log line is "Exception : " followed by the exception message; a null
                    // message shows as "null".
                    Log.e(((PremiumActivitySendFile) target).tag, new StringBuilder("Exception : ").append(e.getMessage()).toString());
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                PremiumActivity_secondFlow.BindingHolder bindingHolder2 = PremiumActivity_secondFlow.bindingHolder;
                Intrinsics.checkNotNullParameter((PremiumActivity_secondFlow) target, "this$0");
                ((PremiumActivity_secondFlow) target).navigateByPermission();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((ReceiveFileActivity) target, "this$0");
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_qrCodeCreate_btn_click");
                    FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("receiveFile_activity_qrCodeCreate_btn_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Action 6 opens the hotspot screen from the receive screen, after logging the
                // QR-code-create click.
                Intent intent = new Intent((ReceiveFileActivity) target, HotSpotActivity.class);
                // setFlags replaces any
                // flags already on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((ReceiveFileActivity) target).startActivity(intent);
                return;
            }
            case 7: {
                ReceivingDataActivityCompanion receivingDataActivityCompanion = ReceivingDataActivity.Companion;
                Intrinsics.checkNotNullParameter((ReceivingDataActivity) target, "this$0");
                // Up to and including API 33, the foreground service is stopped first. A failure
                // there is printed but does not block finishing the screen.
                if (Build.VERSION.SDK_INT <= 33) {
                    try {
                        ForegroundService.Companion.stop((ReceivingDataActivity) target);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Clearing this static flag before leaving marks the transfer as over for any code
                // that reads StartActivity.isTransferring.
                StartActivity.isTransferring = false;
                try {
                    Log.d("hjhfgdfddf", "ReceivingData_activity_done_btn");
                    FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("ReceivingData_activity_done_btn", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ReceivingDataActivity) target).onBackPressed();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((SelectionActivity) target, "this$0");
                // Action 8 is the hotspot button on the transfer-mode screen. The port static is
                // set on every click, before the network check, so it changes even when no
                // navigation happens.
                AppConstants.PORT = 58761;
                // With no network, only the connection-unavailable message is shown, and
                // isNavigating is left as it was.
                if (((SelectionActivity) target).isNetworkAvailable()) {
                    // isNavigating guards against double taps: once set, later clicks do nothing.
                    // Only the pre-API-26 receive branches below set it back to false.
                    if (!((SelectionActivity) target).isNavigating) {
                        ((SelectionActivity) target).isNavigating = true;
                        try {
                            Log.d("hjhfgdfddf", "selectTransferMode_activity_hotSpot_btn_click");
                            FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("selectTransferMode_activity_hotSpot_btn_click", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Controller.isSendFlow picks the sender path; action 10 sets it to false
                        // before opening this screen, which leads to the receiver path.
                        if (Controller.isSendFlow) {
                            // The sender path needs fine location first, then camera, and only
                            // then navigates; each missing permission ends this click with a
                            // dialog or a system prompt.
                            if (!((SelectionActivity) target).hasLocationPermission()) {
                                // The rationale dialog can only be closed through its buttons;
                                // both buttons are SelectionDialogClickListener, told apart by the
                                // numbers 1 and 2.
                                if (ActivityCompat.shouldShowRequestPermissionRationale((SelectionActivity) target, "android.permission.ACCESS_FINE_LOCATION")) {
                                    try {
                                        AlertDialog.Builder builder = new AlertDialog.Builder((SelectionActivity) target);
                                        CharSequence text = ((SelectionActivity) target).getResources().getText(R.string.location_permission_grant);
                                        builder.setMessage(text);
                                        // A non-cancelable dialog closes only through its buttons.
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(((SelectionActivity) target).getResources().getText(R.string.permission_dialog_positive_btn), new SelectionDialogClickListener((SelectionActivity) target, 1));
                                        builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener((SelectionActivity) target, 2));
                                        builder.show();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The system prompt is tagged with the sender's location
                                    // request code, so the permission result can be matched to the
                                    // sender path.
                                    ActivityCompat.requestPermissions((SelectionActivity) target, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, ((SelectionActivity) target).senderLocationRequestCode);
                                }
                            } else if ((ContextCompat.checkSelfPermission((SelectionActivity) target, "android.permission.CAMERA") == 0 ? true : null) == null) {
                                // This branch runs when the boxed expression above is null, which
                                // happens exactly when checkSelfPermission did not return 0, that
                                // is, when camera permission is missing.
                                if (ActivityCompat.shouldShowRequestPermissionRationale((SelectionActivity) target, "android.permission.CAMERA")) {
                                    try {
                                        AlertDialog.Builder builder = new AlertDialog.Builder((SelectionActivity) target);
                                        CharSequence text = ((SelectionActivity) target).getResources().getText(R.string.camera_permission1);
                                        builder.setMessage(text);
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(((SelectionActivity) target).getResources().getText(R.string.permission_dialog_positive_btn), new SelectionSettingsDialogListener((SelectionActivity) target, 1));
                                        builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener2((SelectionActivity) target, 1));
                                        builder.show();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The camera prompt uses cameraRequestCode, a code separate
                                    // from the location ones.
                                    ActivityCompat.requestPermissions((SelectionActivity) target, new String[]{"android.permission.CAMERA"}, ((SelectionActivity) target).cameraRequestCode);
                                }
                            } else if (Intrinsics.areEqual(((SelectionActivity) target).checkFlow, "0")) {
                                // With all permissions held, checkFlow "0" selects the plain send
                                // flow; any other value, including null, takes the else branch.
                                Log.e("cccccccccccccccccccc", new StringBuilder("bbbbbbbbbbbbbb").append(((SelectionActivity) target).flowType).toString());
                                // The scanner opens directly once the send instructions have been
                                // seen; otherwise the instructions screen is shown first.
                                Intent intent = ((SelectionActivity) target).sendInstructionsSeen ? new Intent((SelectionActivity) target, ScannerActivity.class) : new Intent((SelectionActivity) target, InstructionsScreenActivity.class);
                                // For example, with checkFlow "0" the extra is "send_hotspot0".
                                // Result code 1 lets the result come back to this activity.
                                intent.putExtra("wifiOrHotspot", new StringBuilder("send_hotspot").append(((SelectionActivity) target).checkFlow).toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ((SelectionActivity) target).startActivityForResult(intent, 1);
                            } else {
                                // Clone send path: the same scanner or instructions choice, keyed
                                // on cloneSendInstructionsSeen instead.
                                Log.e("cccccccccccccccccccc", new StringBuilder("ddddddddddddddd").append(((SelectionActivity) target).flowType).toString());
                                // The extra still appends checkFlow, so it reads "send_hotspot"
                                // followed by whatever non-"0" value is held.
                                Intent intent = ((SelectionActivity) target).cloneSendInstructionsSeen ? new Intent((SelectionActivity) target, ScannerActivity.class) : new Intent((SelectionActivity) target, InstructionsScreenActivity.class);
                                intent.putExtra("wifiOrHotspot", new StringBuilder("send_hotspot").append(((SelectionActivity) target).checkFlow).toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ((SelectionActivity) target).startActivityForResult(intent, 1);
                            }
                        } else if (((SelectionActivity) target).hasLocationPermission() == false) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale((SelectionActivity) target, "android.permission.ACCESS_FINE_LOCATION")) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder((SelectionActivity) target);
                                    CharSequence text = ((SelectionActivity) target).getResources().getText(R.string.location_permission_grant);
                                    builder.setMessage(text);
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(((SelectionActivity) target).getResources().getText(R.string.permission_dialog_positive_btn), new SelectionLocationDialogListener((SelectionActivity) target, 1));
                                    builder.setNegativeButton(R.string.cancel, new SelectionLocationDialogListener((SelectionActivity) target, 0));
                                    builder.show();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Receiver path: when no rationale is needed, the location prompt
                                // uses receiverLocationRequestCode rather than the sender's code.
                                ActivityCompat.requestPermissions((SelectionActivity) target, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, ((SelectionActivity) target).receiverLocationRequestCode);
                            }
                        } else if (Intrinsics.areEqual(((SelectionActivity) target).checkFlow, "0")) {
                            // The receiver path with checkFlow "0", taken once location permission
                            // is held.
                            Log.e("cccccccccccccccccccc", new StringBuilder("00000000000000000").append(((SelectionActivity) target).flowType).toString());
                            // Receiving by hotspot needs API 26 or higher; on older versions the
                            // guard is released and a not-supported toast is shown.
                            if (Build.VERSION.SDK_INT >= 26) {
                                // The hotspot screen opens directly once the receive instructions
                                // have been seen; otherwise the instructions screen opens first.
                                Intent intent = ((SelectionActivity) target).receiveInstructionsSeen ? new Intent((SelectionActivity) target, HotSpotActivity.class) : new Intent((SelectionActivity) target, InstructionsScreenActivity.class);
                                // Receive extras append flowType, not checkFlow; for example,
                                // "receive_hotspot" followed by flowType's string form.
                                intent.putExtra("wifiOrHotspot", new StringBuilder("receive_hotspot").append(((SelectionActivity) target).flowType).toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ((SelectionActivity) target).startActivity(intent);
                            } else {
                                ((SelectionActivity) target).isNavigating = false;
                                // isNavigating was reset just before this line, so the user can
                                // tap again after seeing the toast.
                                Toast.makeText((SelectionActivity) target, ((SelectionActivity) target).getResources().getText(R.string.feature_not_supported), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Clone receive path: it mirrors the branch above but is keyed on
                            // cloneReceiveInstructionsSeen.
                            Log.e("cccccccccccccccccccc", new StringBuilder("aaaaaaaaaaaaaaaaa").append(((SelectionActivity) target).flowType).toString());
                            if (Build.VERSION.SDK_INT >= 26) {
                                // startActivity is used here, not startActivityForResult as on the
                                // send paths, so no result comes back to this screen.
                                Intent intent = ((SelectionActivity) target).cloneReceiveInstructionsSeen ? new Intent((SelectionActivity) target, HotSpotActivity.class) : new Intent((SelectionActivity) target, InstructionsScreenActivity.class);
                                intent.putExtra("wifiOrHotspot", new StringBuilder("receive_hotspot").append(((SelectionActivity) target).flowType).toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ((SelectionActivity) target).startActivity(intent);
                            } else {
                                ((SelectionActivity) target).isNavigating = false;
                                Toast.makeText((SelectionActivity) target, ((SelectionActivity) target).getResources().getText(R.string.feature_not_supported), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    ((SelectionActivity) target).messenger.showMessage(R.string.connection_not_available, new Object[0]).show();
                }
                // Every sub-path of action 8 ends here.
                return;
            }
            case 9: {
                // Action 9 passes the activity to SendFileActivity's static refreshPeers.
                SendFileActivity.refreshPeers((SendFileActivity) target);
                return;
            }
            case 10: {
                // Action 10 is the phone-clone receiver button.
                int state = SmartSwitchActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter((SmartSwitchActivity) target, "this$0");
                try {
                    Log.d("hjhfgdfddf", "phoneClone_activity_receiver_btn_click");
                    FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("phoneClone_activity_receiver_btn_click", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Setting this static to false before opening the selection screen makes action 8
                // take its receiver branches there.
                Controller.isSendFlow = false;
                Intent intent = new Intent((SmartSwitchActivity) target, SelectionActivity.class);
                // checkFlow "1" is not "0", so on the selection screen action 8 takes the clone
                // receive branch.
                intent.putExtra("checkFlow", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((SmartSwitchActivity) target).startActivity(intent);
                return;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((HistoryFragment) target, "this$0");
                try {
                    // Action 11 clears every selection in the history list and resets the
                    // selection header.
                    int index = 0;
                    while (true) {
                        ArrayList<FileItem> items = ((HistoryFragment) target).dataArr;
                        // dataArr is read again on each pass. If it is null, the loop breaks to
                        // the throw below, and the catch turns that into an "Exception in Clear"
                        // log line.
                        if (items == null) {
                            break;
                        }
                        // With an empty list, index 0 is not below size 0, so the code goes
                        // straight to resetting the header.
                        if (index < items.size()) {
                            ArrayList<FileItem> items2 = ((HistoryFragment) target).dataArr;
                            if (items2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                                throw null;
                            }
                            // Only the selected flag is cleared; the items themselves stay in the
                            // list.
                            items2.get(index).selected = false;
                            index++;
                        } else {
                            ((HistoryFragment) target).hasItems = false;
                            // hasItems is already false when this null check runs, so a null
                            // binding leaves that flag changed and skips the rest of the reset.
                            ShimmerLayoutBinding shimmerLayoutBinding = ((HistoryFragment) target).binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(shimmerLayoutBinding);
                            shimmerLayoutBinding.image.setImageResource(R.drawable.ic_circle_white);
                            // These statics are shared with HistoryActivity: the count goes to 0
                            // and enabled to false, matching the now-empty selection.
                            HistoryActivity.counter = 0;
                            HistoryActivity.enabled = false;
                            ShimmerLayoutBinding shimmerLayoutBinding2 = ((HistoryFragment) target).binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(shimmerLayoutBinding2);
                            // The shimmer frame is removed from layout, not
                            // just hidden.
                            shimmerLayoutBinding2.shimmerFrame.setVisibility(View.GONE);
                            ((HistoryFragment) target).notifyCurrentAdapter();
                            // Normal exit, taken only after every item has been cleared and the
                            // adapter notified.
                            return;
                        }
                    }
                    // Reached only through the break when dataArr is null; the exception it throws
                    // is a RuntimeException and is caught just below.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                    throw null;
                } catch (RuntimeException e) {
                    // Both a null dataArr and a null binding end here, logged under the fragment's
                    // tag.
                    Log.e(((HistoryFragment) target).tag, new StringBuilder("Exception in Clear ").append(e.getMessage()).toString());
                    e.printStackTrace();
                    return;
                }
            }
            case 12: {
                // Action 12 passes the target and the clicked view to that class's static method
                // a.
                com.applovin.impl.mediation.debugger.ui.a.e.a((com.applovin.impl.mediation.debugger.ui.a.e) target, view);
                return;
            }
            // Every action number outside 0 to 12 lands here, so such a target must implement
            // View.OnClickListener, or the cast throws.
            default: {
                // A text field end-icon click, handed to the icon's own click handler.
                ((View.OnClickListener) target).onClick(view);
                return;
            }
        }
    }
}
