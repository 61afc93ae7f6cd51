/*
 * Handles clicks for several dialogs and tabs, picking a branch by action and casting target and
 * extra to the types that branch expects. Branches leave a transfer screen, move a ViewPager to a
 * fixed page and show its tab indicator, or turn a typed connection code into a host address and
 * port before opening the transfer screen. Another closes a rating dialog and the app's task. The
 * secondary constructor fixes action 5, with the dialog in target and the activity in extra, and
 * only the else branch handles that code.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.config.AppConstants
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HistoryActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.StartActivity
import kotlin.jvm.internal.Ref

// Click handler with two captured values; [action] selects which handler runs.
class DialogClickListener(
    val target: Any,
    val extra: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = target as Dialog
                val dataTransferActivity = extra as DataTransferActivity
                dialog.dismiss()
                // From API 34 the task is only moved to the background; on older releases
                // StartActivity is launched and this activity is finished.
                if (Build.VERSION.SDK_INT > 33) {
                    dataTransferActivity.moveTaskToBack(true)
                } else {
                    val intent = Intent(dataTransferActivity, StartActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    dataTransferActivity.startActivity(intent)
                    dataTransferActivity.finish()
                }
            }

            1 -> {
                val fileChoosingActivity = target as FileChoosingActivity
                val viewPager = extra as ViewPager
                // Page index 2 is the third page, matching the third tab indicator made visible
                // below.
                fileChoosingActivity.hideCategoryViews()
                viewPager.setCurrentItem(2)
                val binding = fileChoosingActivity.binding
                binding.tabBar.thirdTabIndicator.setVisibility(View.VISIBLE)
            }

            2 -> {
                val historyActivity = target as HistoryActivity
                val viewPager2 = extra as ViewPager
                historyActivity.hideTabIndicators()
                // Page index 3 is the fourth page, paired with the fourth tab indicator.
                viewPager2.setCurrentItem(3)
                val binding = historyActivity.binding
                binding.tabBar.fourthTabIndicator.setVisibility(View.VISIBLE)
            }

            3 -> {
                val selectionActivity = target as SelectionActivity
                val editText = extra as EditText
                // Both the instance flag and the static code-dialog flag are cleared before the
                // empty check, so they are reset even when the input is empty and the dialog stays
                // open.
                selectionActivity.isDialogShowing = false
                SelectionActivity.isCodeDialogActive = false
                val text = editText.getText().toString()
                var portText = ""
                if (text != "") {
                    val trimmed = editText.text.toString().trim { it <= ' ' }
                    // The last four characters become the port; for example "ab8080" gives "8080".
                    // A shorter code leaves portText empty.
                    if (trimmed.length >= 4) {
                        portText = trimmed.substring(trimmed.length - 4)
                    }
                    val wifiManager = selectionActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // Gets the device's current Wi-Fi IPv4 address as a dotted string, for example
                    // 192.168.1.5.
                    val formatIpAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
                    // Splits the IP before its last octet; trailing empty parts are dropped.
                    val split = Regex("\\.(?=[^.]+$)").split(formatIpAddress)
                    var split2: Collection<String> = emptyList()
                    if (!split.isEmpty()) {
                        val listIterator = split.listIterator(split.size)
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                break
                            }
                            if (listIterator.previous().length != 0) {
                                split2 = split.subList(0, listIterator.nextIndex() + 1)
                                break
                            }
                        }
                    }
                    val ipParts: Array<String> = split2.toTypedArray()
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(ipParts[0])
                    stringBuilder.append('.')
                    stringBuilder.append(trimmed.dropLast(4))
                    val joinToString = stringBuilder.toString()
                    // The host is published through Controller before the intent reads it back
                    // from Controller.hostAddress.
                    Controller.updateHostAddress(joinToString)
                    try {
                        // If portText is empty or not numeric, parsing throws and serverPort keeps its
                        // previous value.
                        AppConstants.serverPort = portText.toInt()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // The input dialog is dismissed only on this non-empty path; SINGLE_TOP reuses
                    // a DataTransferActivity already at the top.
                    selectionActivity.getInputDialog().dismiss()
                    val intent2 = Intent(selectionActivity, DataTransferActivity::class.java)
                    intent2.putExtra("HOST_ADDRESS", Controller.hostAddress.toString())
                    selectionActivity.intent.putExtra("intentFrom", "activity")
                    intent2.putExtra("FROM_WIFI", "wf")
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    selectionActivity.startActivity(intent2)
                } else {
                    Toast.makeText(
                        selectionActivity.applicationContext,
                        "Text field cannot be empty",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> {
                val startActivity = target as StartActivity
                // The AlertDialog is read from the ref's element at click time, so whatever the
                // ref holds then is what gets dismissed.
                val builder = extra as Ref.ObjectRef<*>
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_corss_btn")
                    Controller.mFirebaseAnalytics.logEvent("Rating_dialog_corss_btn", null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity; the rating dialog is dismissed afterwards.
                startActivity.finishAffinity()
                (builder.element as AlertDialog).dismiss()
            }

            else -> {
                val activity = extra as StartActivity
                val dialog = target as Dialog
                // Reached by action 5 from the secondary constructor or any other code outside 0
                // to 4; the activity's flag is cleared before the dialog is dismissed.
                activity.isDialogShowing = false
                dialog.dismiss()
            }
        }
    }

    constructor(activity: StartActivity, dialog: Dialog) : this(dialog, activity, 5)
}
