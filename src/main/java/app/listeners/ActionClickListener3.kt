/*
 * Handles clicks for several screens through one listener, and the integer type given at
 * construction picks the behavior. The untyped owner and extra are cast inside each branch, so the
 * creator must pair each type with the matching objects or the click ends in a ClassCastException.
 * Types 0 and 1 switch a ViewPager page and show its tab indicator, and 2 opens the scanner. Type
 * 3 records a thumbs-down and requests an in-app review, 4 leaves the receiving screen, and every
 * other value builds the pairing dialog on SelectionActivity.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HistoryActivity
import com.app.wifishare.activities.InstructionsScreenActivity
import com.app.wifishare.activities.ReceivingDataActivity
import com.app.wifishare.activities.ScannerActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.StartActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory
import com.app.wifishare.activities.Controller
import connection.ClientConnection
import app.config.AppConstants
import kotlin.jvm.internal.Ref
import tasks.QrCodeRunnable
import java.security.SecureRandom

class ActionClickListener3(
    private val owner: Any,
    private val extra: Any,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Owner and extra swap roles: in types 0 to 3 owner is the activity, while in type 4 and the
     * default branch owner is the dialog and extra is the activity.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = owner as FileChoosingActivity
                val viewPager = extra as ViewPager

                activity.hideCategoryViews()
                viewPager.setCurrentItem(3)
                activity.binding.tabBar.tab3Indicator.visibility = View.VISIBLE
            }
            1 -> {
                val activity = owner as HistoryActivity
                val viewPager = extra as ViewPager
                activity.hideTabIndicators()
                viewPager.setCurrentItem(4)
                activity.binding.tabBar.tab4Indicator.visibility = View.VISIBLE
            }
            2 -> {
                val activity = owner as InstructionsScreenActivity
                val dialog2 = extra as Dialog
                // The scanner's result comes back to InstructionsScreenActivity's onActivityResult
                // under request code 101, so the check there must use the same number.
                activity.startActivityForResult(
                    Intent(activity, ScannerActivity::class.java),
                    101
                )
                dialog2.dismiss()
            }
            3 -> {
                val context = owner as ReceivingDataActivity
                // The AlertDialog is read from builder.element only at click time, so the element
                // may be assigned after this listener is built, but it must hold an AlertDialog by
                // the time of the click.
                val builder = extra as Ref.ObjectRef<*>
                // Any exception from logging is printed and swallowed, so the review request and
                // the dismissal still run.
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_thumb_down")
                    Controller.mFirebaseAnalytics.logEvent("Rating_dialog_thumb_down", null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Attempt to get application context, fallback to activity if null
                val context1 = context.applicationContext ?: context
                val reviewManager = ReviewManagerFactory.create(context1)
                // requestReviewFlow returns a task that completes later; ReviewCompleteListener
                // receives the activity and this same manager for use once the result arrives.
                val task = reviewManager.requestReviewFlow()
                task.addOnCompleteListener(ReviewCompleteListener(context, reviewManager)
                )
                (builder.element as AlertDialog).dismiss()
            }
            4 -> {
                val dialog = owner as Dialog
                val activity = extra as ReceivingDataActivity
                dialog.dismiss()
                // SDK_INT above 33 means API 34 or newer, where the task is only sent to the
                // background and the activity stays alive; older versions open StartActivity and
                // finish this activity.
                if (Build.VERSION.SDK_INT > 33) {
                    activity.moveTaskToBack(true)
                } else {
                    val intent = Intent(activity, StartActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                val dialog = owner as Dialog
                val activity = extra as SelectionActivity
                dialog.dismiss()
                // isSendFlow is set by the file-choosing next button. When true, the sending side
                // gets a dialog to type or scan a code; otherwise this device generates and shows
                // the code.
                if (Controller.isSendFlow) {
                    try {
                        activity.dialog =
                            Dialog(activity)
                        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // The dialog cannot be cancelled, so back presses and outside taps do not
                        // close it; only its buttons lead away.
                        activity.dialog.setCancelable(false)
                        activity.dialog.setContentView(R.layout.dialog_loading_otp)
                        if (activity.dialog.window != null) {
                            activity.dialog.window!!.setBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )
                        }
                        val editText = activity.dialog.findViewById<EditText>(R.id.editText)
                        val okay_btn = activity.dialog.findViewById<MaterialCardView>(R.id.okay_btn)
                        val scanner_btn =
                            activity.dialog.findViewById<MaterialCardView>(R.id.scanner_btn)
                        // DialogClickListener type 3 receives the EditText so it can read the
                        // typed code when OK is pressed.
                        scanner_btn.setOnClickListener(SelectionClickListener(activity, 1))
                        okay_btn.setOnClickListener(
                            DialogClickListener(
                                activity, editText, 3
                            )
                        )
                        activity.dialog.show()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                } else {
                    // nextInt(6001) yields 0 to 6000, so the code runs from 2000 to 8000
                    // inclusive.
                    AppConstants.otp = SecureRandom().nextInt(6001) + 2000
                    val generatedNum: Int = AppConstants.otp
                    val wifiManager =
                        activity.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ip =
                        Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
                    // Code shown to the other device: last octet of this device's IP followed by the generated number
                    val IP_substring = ip.split(".")
                    val IP_substring2 = IP_substring.takeLast(1)
                    val IP = IP_substring2.joinToString(".")
                    val bitmapValue = IP + generatedNum.toString()
                    try {
                        activity.dialog =
                            Dialog(activity)
                        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        activity.dialog.setCancelable(false)
                        activity.dialog.setContentView(R.layout.dialog_generate_otp)
                        if (activity.dialog.window != null) {
                            activity.dialog.window!!.setBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )
                        }
                        val editText = activity.dialog.findViewById<TextView>(R.id.editText)
                        val okay_btn =
                            activity.dialog.findViewById<ImageView>(R.id.okay_btn)
                        val qrCodeImageview =
                            activity.dialog.findViewById<ImageView>(R.id.qrCode)
                        editText.text = bitmapValue
                        Log.e(
                            "HotSpot",
                            "275 check bitmapvalue====$bitmapValue"
                        )
                        // The QR image is built on a new thread with QrCodeRunnable mode 2, so
                        // showing the dialog does not wait for it.
                        Thread(
                            QrCodeRunnable(
                                activity, bitmapValue,
                                qrCodeImageview, 2
                            )
                        ).start()
                        // Each click on this path creates and starts a new ClientConnection before
                        // the dialog is shown.
                        val clientConnection = ClientConnection(activity)
                        clientConnection.start()
                        okay_btn.setOnClickListener(
                            ButtonClickListener(
                                activity,
                                9
                            )
                        )
                        activity.dialog.show()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
                // The flag is reset on both paths, even after a caught exception.
                activity.isGenerating = false
            }
        }
    }
}
