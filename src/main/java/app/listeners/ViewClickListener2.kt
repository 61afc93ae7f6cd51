/*
 * Routes clicks from many screens through one listener. The integer type chooses the action, and
 * the single target is cast to what that branch expects, so a mismatched pair fails at click time.
 * Types 0 to 10 each have a branch, and every other value, negatives included, reaches the final
 * one. The branches cover the step after choosing files, a receiver instruction dialog, deferred
 * permissions, premium screen navigation, closing the rating dialog, back navigation, plain
 * dismissal, device selection in an adapter, and passing clicks to two ad library helpers.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HotSpotActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.PremiumActivitySendFile
import com.app.wifishare.activities.PremiumActivitySplash
import com.app.wifishare.activities.PremiumActivity_secondFlow
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SendFileActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import premium.PremiumManager
import adapters.WifiP2pDeviceAdapter as DeviceSelectionAdapter

class ViewClickListener2(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as FileChoosingActivity

                // At least one entry in Controller.fileInfoMap is needed to continue; with none, a
                // long toast asks the user to select files.
                if (Controller.fileInfoMap.size > 0) {
                    // The premium screen opens only when the gate flag is on and the user is not
                    // premium; the extra names this screen as the origin.
                    if (Controller.premiumGateEnabled && !PremiumManager.getInstance().isPremium()) {
                        val intent =
                            Intent(activity, PremiumActivitySendFile::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.putExtra("checkFlowPremium", "FileChooseActivity")
                        activity.startActivity(intent)
                    } else {
                        try {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_next_click")
                            val bundle = null
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_next_click", bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // isSendFlow is set before SelectionActivity opens, and the default branch
                        // of ActionClickListener3 reads it to show the code-entry dialog instead
                        // of generating a code.
                        Controller.isSendFlow = true
                        val intent = Intent(activity, SelectionActivity::class.java)
                        intent.putExtra("checkFlow", "0")
                        activity.startActivity(intent)
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.resources.getText(R.string.select_files_first),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val activity = target as HotSpotActivity
                try {
                    val dialog2 = Dialog(activity)
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog2.setContentView(R.layout.activity_instructions_screen_dialog)
                    dialog2.setCancelable(false)
                    if (dialog2.window != null) {
                        dialog2.window!!.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                    }
                    // The title id comes from the AppLovin SDK's R class, and findViewById finds
                    // the view only if the inflated layout uses that id.
                    val textView = dialog2.findViewById<TextView>(com.applovin.sdk.R.id.title)
                    val doneBtn = dialog2.findViewById<MaterialCardView>(R.id.done_btn)
                    val point1_receiver = dialog2.findViewById<TextView>(R.id.point1)
                    val point2_receiver = dialog2.findViewById<TextView>(R.id.point2)
                    val point3_receiver = dialog2.findViewById<TextView>(R.id.point3)
                    val point4_receiver = dialog2.findViewById<TextView>(R.id.point4)
                    val point5_receiver = dialog2.findViewById<TextView>(R.id.point5)
                    val ss1 = SpannableString(
                        activity.resources.getText(
                            R.string.point1_receiver
                        )
                    )
                    val span = HotSpotShareSpan(
                        activity,
                        point1_receiver,
                        point2_receiver,
                        point3_receiver,
                        point4_receiver,
                        point5_receiver
                    )
                    // The span covers characters 12 to 37 of the resource text. A string shorter
                    // than 38 characters makes setSpan throw IndexOutOfBoundsException, which the
                    // catch below prints.
                    ss1.setSpan(span, 12, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    point1_receiver.text = ss1
                    // The ClickableSpan only receives taps with LinkMovementMethod set, and the
                    // transparent highlight hides the tap color.
                    point1_receiver.movementMethod = LinkMovementMethod.getInstance()
                    point1_receiver.highlightColor = Color.TRANSPARENT
                    textView.setText(
                        activity.resources.getText(
                            R.string.heading_sender
                        )
                    )
                    // The share button gets the same five text views as the span, with type 0.
                    val shareBtn_3 = dialog2.findViewById<MaterialCardView>(R.id.share_btn)
                    shareBtn_3.setOnClickListener(
                        ShareButtonClickListener(
                            point1_receiver,
                            point2_receiver,
                            point3_receiver,
                            point4_receiver,
                            point5_receiver,
                            activity,
                            0
                        )
                    )
                    // The wifiOrHotspot extra picks the point texts. receive_hotspot0 replaces
                    // points 3 and 4 and hides point 5, receive_hotspot1 uses the clone texts for
                    // points 3 to 5, and any other or missing value keeps the layout's texts.
                    if (activity.intent.getStringExtra("wifiOrHotspot") == "receive_hotspot0") {
                        point3_receiver.text = (activity.resources.getText(R.string.point3_send))
                        point4_receiver.text = (activity.resources.getText(R.string.point4_receiver_hotspot))
                        point5_receiver.visibility = View.GONE
                    } else if (activity.intent.getStringExtra("wifiOrHotspot") == "receive_hotspot1") {
                        point3_receiver.text =
                            (activity.resources.getText(R.string.point3_send_clone))
                        point4_receiver.text =
                            (activity.resources.getText(R.string.point32_send_clone))
                        point5_receiver.text =
                            (activity.resources.getText(R.string.point4_receiver_hotspot_clone))
                    }
                    // Done is handled by ViewClickListener type 1 with this dialog, and the dialog
                    // is shown only after every text is set.
                    doneBtn.setOnClickListener(ViewClickListener(dialog2, 1))
                    dialog2.show()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val activity = target as PermissionActivity
                // The interstitial call runs before the analytics event, and a logging failure is
                // printed without undoing it.
                activity.showSplashInterstitial()
                try {
                    Log.d("hjhfgdfddf", "PermissionLaterBtnClick")
                    val bundle = null
                    Controller.mFirebaseAnalytics.logEvent("PermissionLaterBtnClick", bundle)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val activity = target as PremiumActivitySendFile
                activity.navigateBack()
            }
            4 -> {
                val activity = target as PremiumActivitySplash
                activity.navigateBack()
            }
            5 -> {
                val activity = target as PremiumActivity_secondFlow
                activity.navigateByPermission()
            }
            6 -> {
                // As in ActionClickListener3 type 3, the AlertDialog is read from the reference's
                // element at click time and must be set by then.
                val builder = target as Ref.ObjectRef<*>
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_corss_btn")
                    val bundle = null
                    Controller.mFirebaseAnalytics.logEvent("Rating_dialog_corss_btn", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (builder.element as AlertDialog).dismiss()
            }
            7 -> {
                val activity = target as SendFileActivity
                activity.onBackPressed()
            }
            8 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            9 -> {
                // The clicked view's tag must hold an Int, which is passed to the adapter's
                // listener; with no listener set, the click does nothing.
                val deviceSelectionAdapter = target as DeviceSelectionAdapter
                val listener: DeviceSelectionAdapter.OnItemSelectedListener? =
                    deviceSelectionAdapter.listener
                if (listener != null) {
                    listener.onItemSelected(v.tag as Int)
                }
            }
            10 -> {
                // The target and the clicked view are passed on unchanged to that class's static
                // method.
                val testModeTarget = target as com.applovin.impl.mediation.debugger.ui.testmode.a
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(testModeTarget, v)
            }
            else -> {
                // Every type other than 0 to 10 lands here, so the target must then be a
                // MaxNativeAd, passed with the view to MaxNativeAdView's static method.
                val maxNativeAd = target as MaxNativeAd
                MaxNativeAdView.b(maxNativeAd, v)
            }
        }
    }
}
