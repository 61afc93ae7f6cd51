/*
 * Runs one of several screen-specific click handlers, picked by an integer action code, and casts
 * the untyped host to the class that code expects before using it. Most branches log an analytics
 * event inside a try/catch, so a logging failure never stops the click, and then act on the host.
 * These actions end a transfer session, copy a hotspot password, run the storage-permission flow,
 * open a billing connection, dismiss a dialog or open the clone selection screen. Host and code
 * must be paired correctly at construction; a mismatched host fails with ClassCastException when
 * the click happens, not when the listener is built.
 */
package app.listeners

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.premium.BillingHelper
import app.premium.PurchaseResultListener
import app.adapters.HistoryFragment
import session.SessionManager
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.CloneSelectionActivity
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HistoryActivity
import com.app.wifishare.activities.HotSpotActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.PremiumActivity
import com.app.wifishare.activities.PremiumActivitySplash
import com.app.wifishare.activities.PremiumActivity_secondFlow
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SmartSwitchActivity
import com.app.wifishare.activities.StartActivity
import com.app.wifishare.service.ForegroundService

// Click handler shared by several screens; [action] selects which handler runs for [host].
class ButtonClickListener(
    val host: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * The code in action is fixed at construction, so each instance always runs the same branch;
     * any code outside 0 to 11 falls through to the else branch at the end.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dataTransferActivity = host as DataTransferActivity
                // The shared session is cleared first. The foreground service is then stopped only
                // on API 33 and lower; on newer releases this handler does not stop it.
                SessionManager.getInstance().clear()
                if (Build.VERSION.SDK_INT <= 33) {
                    try {
                        // A failure while stopping the service is printed and ignored, so the flag
                        // reset and back navigation below still run.
                        ForegroundService.stop(dataTransferActivity);
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // isTransferring is a static field on StartActivity, so this reset is seen across
                // the process whichever activity instance is live.
                StartActivity.isTransferring = false;
                try {
                    Log.d("hjhfgdfddf", "dataTransfer_activity_btn_done_click");
                    // Any exception from the analytics call is printed and swallowed, so the back
                    // navigation on the next step always runs.
                    Controller.mFirebaseAnalytics.logEvent("dataTransfer_activity_btn_done_click", null);
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Leaves the screen through the activity's own back handling, so any logic the
                // activity attaches to back navigation applies here too.
                dataTransferActivity.onBackPressed()
            }
            1 -> {
                val fileChoosingActivity = host as FileChoosingActivity
                // Delegates to a static handler on the activity class and passes the instance
                // explicitly; codes 1 and 2 work the same way.
                FileChoosingActivity.onButtonClick(fileChoosingActivity)
            }
            2 -> {
                val historyActivity = host as HistoryActivity
                HistoryActivity.onButtonClick(historyActivity)
            }
            3 -> {
                val hotSpotActivity = host as HotSpotActivity
                // A non-empty password goes to the clipboard under the label "password", replacing
                // the current clip; an empty string is treated as no hotspot created yet.
                if (hotSpotActivity.hotspotPassword != "") {
                    val clipboard = hotSpotActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val newPlainText = ClipData.newPlainText("password", hotSpotActivity.hotspotPassword)
                    clipboard.setPrimaryClip(newPlainText)
                    Toast.makeText(hotSpotActivity, "Password Copied!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(hotSpotActivity, "Create HostSpot First!", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val permissionActivity = host as PermissionActivity
                val binding = permissionActivity.binding
                // The button's current label acts as the state flag: matching the done string logs
                // the all-granted event, and any other text logs the grant event. Changing either
                // the string resource or the label changes which event fires.
                if (binding.grantButton.text == permissionActivity.resources.getText(R.string.done)) {
                    try {
                        Log.d("hjhfgdfddf", "permission_activity_btn_allowed_all_permissions")
                        Controller.mFirebaseAnalytics.logEvent("permission_activity_btn_allowed_all_permissions", null)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        Log.d("hjhfgdfddf", "permission_activity_btn_grant_permission")
                        Controller.mFirebaseAnalytics.logEvent("permission_activity_btn_grant_permission", null)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Without storage permission, one of three paths runs: a rationale dialog if the
                // system asks for one, the all-files-access settings screen on API 30 and above,
                // or a runtime request on older releases. With permission, the navigating flag
                // blocks a second interstitial while it stays true.
                if (!permissionActivity.hasStoragePermission()) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        try {
                            // The dialog cannot be cancelled by back or by touching outside, so
                            // the user must choose the positive or cancel listener, both built
                            // with this activity and code 0.
                            val builder = AlertDialog.Builder(permissionActivity)
                            val permissionActivity2 = permissionActivity
                            val text = permissionActivity2.resources.getText(R.string.storage_permission_summary)
                            builder.setMessage(text)
                            builder.setCancelable(false)
                            builder.setPositiveButton(permissionActivity.resources.getText(R.string.permission_dialog_positive_btn), PermissionDialogPositiveListener(permissionActivity, 0))
                            builder.setNegativeButton(R.string.cancel, PermissionDialogCancelListener(permissionActivity, 0))
                            builder.show()
                        } catch (e: IllegalStateException) {
                            // If building or showing the dialog throws IllegalStateException,
                            // navigating is cleared.
                            e.printStackTrace()
                            permissionActivity.navigating = false
                        }
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            try {
                                // This first tries the per-app all-files-access screen with
                                // request code 666. If that throws, it falls back to the general
                                // settings screen, also with 666.
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.addCategory("android.intent.category.DEFAULT")
                                // Builds a package: URI for this app so the settings screen opens
                                // on this app's own toggle; the result comes back to the
                                // activity's onActivityResult with request code 666.
                                val format = String.format("package:%s", permissionActivity.applicationContext.packageName)
                                intent.data = Uri.parse(format)
                                permissionActivity.startActivityForResult(intent, 666)
                            } catch (e: Exception) {
                                val intent2 = Intent()
                                intent2.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                permissionActivity.startActivityForResult(intent2, 666)
                            }
                        } else {
                            ActivityCompat.requestPermissions(permissionActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 665)
                        }
                    } else {
                        // Before API 30, the network, Wi-Fi and both external-storage permissions
                        // are requested together under code 665, and the outcome arrives in the
                        // activity's permission result callback.
                        val permissions = arrayOf(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                        ActivityCompat.requestPermissions(permissionActivity, permissions, 665)
                    }
                } else if (!permissionActivity.navigating) {
                    // navigating is set before the analytics call and the interstitial, so a
                    // repeated tap during this time skips the whole branch.
                    permissionActivity.navigating = true
                    try {
                        Log.d("hjhfgdfddf", "permission_activity_btn_grant_permission_move_home_activity")
                        Controller.mFirebaseAnalytics.logEvent("permission_activity_btn_grant_permission_move_home_activity", null)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    permissionActivity.showSplashInterstitial()
                }
            }
            5 -> {
                val premiumActivity = host as PremiumActivity
                try {
                    // Builds a new billing client and stores it in the static
                    // BillingHelper.billingClient, replacing any earlier one; purchase updates go
                    // to PurchaseResultListener created with code 9.
                    BillingHelper.billingClient = com.android.billingclient.api.BillingClient.newBuilder(
                        premiumActivity
                    ).setListener(
                        PurchaseResultListener(premiumActivity, 9)
                    ).enablePendingPurchases().build()
                } catch (e: RuntimeException) {
                    Log.e(premiumActivity.removeAdsTag, "Exception : ${e.message}")
                    e.printStackTrace()
                    // Returns early on failure, so startConnection below never runs on whatever
                    // client was stored before.
                    return
                }
                try {
                    Log.e("checkPremiumPurchase", "showPriceProducts")
                    // Starts the asynchronous billing connection, and the PurchaseListener
                    // receives the setup result; an exception here is only logged and the click
                    // ends.
                    BillingHelper.billingClient.startConnection(
                        BillingHelper.PurchaseListener(
                            true,
                            premiumActivity
                        )
                    )
                } catch (exception: Exception) {
                    try {
                        Log.e("PurchaseUtils", "Exception: ${exception.message}")
                    } catch (e: RuntimeException) {
                        Log.e(premiumActivity.removeAdsTag, "Exception : ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                val premiumActivitySplash = host as PremiumActivitySplash
                // Navigation is left wholly to the activity; code 7 does the same for the
                // second-flow premium screen.
                premiumActivitySplash.navigateBack()
            }
            7 -> {
                val premiumActivity2 = host as PremiumActivity_secondFlow
                premiumActivity2.navigateByPermission()
            }
            8 -> {
                val dialog = host as Dialog
                // For this code the host is the Dialog itself rather than an activity.
                dialog.dismiss()
            }
            9 -> {
                val selectionActivity = host as SelectionActivity
                // The dialog is dismissed and isDialogShowing is cleared together, so the flag
                // follows what is on screen.
                selectionActivity.getInputDialog().dismiss()
                selectionActivity.isDialogShowing = false
            }

            10 -> {
                val smartSwitchActivity = host as SmartSwitchActivity
                try {
                    Log.d("hjhfgdfddf", "phoneClone_activity_sender_btn_click")
                    // The analytics failure is swallowed, so the send flag and navigation below
                    // still happen.
                    Controller.mFirebaseAnalytics.logEvent("phoneClone_activity_sender_btn_click", null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // isSendFlow is set before CloneSelectionActivity starts.
                Controller.isSendFlow = true
                val intent3 = Intent(smartSwitchActivity, CloneSelectionActivity::class.java)
                // SINGLE_TOP reuses a CloneSelectionActivity already at the top of the stack
                // instead of stacking a second copy.
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                smartSwitchActivity.startActivity(intent3)
            }
            11 -> {
                val historyFragment = host as HistoryFragment
                // Guards against opening the delete dialog twice.
                if (!historyFragment.dataReady) {
                    // dataReady is set before the check. When nothing is selected it is reset at
                    // once, so the toast path never leaves the guard closed; the dialog path
                    // leaves it true after the dialog shows.
                    historyFragment.dataReady = true
                    if (historyFragment.hasItems) {
                        val builder = AlertDialog.Builder(historyFragment.requireActivity())
                        builder.setMessage(R.string.delete_message1)
                        builder.setCancelable(false)
                        // Both buttons get the fragment and code 1, and the dialog cannot be
                        // cancelled outside them.
                        builder.setPositiveButton(R.string.delete, DeleteDialogPositiveListener(historyFragment, 1))
                        builder.setNegativeButton(R.string.cancel, DeleteDialogCancelListener(historyFragment, 1))
                        builder.show()
                    } else {
                        historyFragment.dataReady = false
                        Toast.makeText(
                            historyFragment.requireContext(),
                            "Please Select First!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {
                // Every other code casts host to the test-mode type and forwards it together with
                // the clicked view.
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(
                    host as com.applovin.impl.mediation.debugger.ui.testmode.a,
                    view
                )
            }
        }
    }
}
