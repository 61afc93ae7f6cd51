/*
 * Updates the receive screen for each progress report and completes the transfer when the rounded
 * progress reaches 100. On the first completion for this activity, and only if the already_review
 * preference is unset, it builds a rating dialog that cannot be cancelled. Either way it then logs
 * a success event, replaces the progress views with the done and action views, calls
 * onTransferFinished, and resets the static receive counters and the transferring flag.
 */
package com.app.wifishare.activities

import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import app.listeners.ActionClickListener3
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2

import com.app.smartswitchmobile.transfermydata.R

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal fun onProgress(activity: ReceivingDataActivity, progress: Float) {
    activity.binding.statusText.text =
        "Received  ${Controller.receivedFileCount} out of ${ReceivingDataActivity.totalCount} "
    activity.binding.progressBar.progress = progress.roundToInt()
    activity.binding.percentText.text = "${progress.roundToInt()}%"

    // Any rounded value below 100, such as 99.4, stops here; 99.5 rounds up to 100 and continues.
    if (progress.roundToInt() != 100) return

    if (!activity.prefs.getBoolean("already_review", false)) {
        // isFirstReceive is cleared before the dialog is built, so a later report of 100 on this
        // activity skips the dialog even if building it throws.
        if (activity.isFirstReceive) {
            activity.isFirstReceive = false
            try {
                // The ObjectRef holder lets the click listeners below reach the same dialog
                // through one shared reference.
                val alertDialog = Ref.ObjectRef<AlertDialog>()
                alertDialog.element = AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()

                // commit data
                activity.prefsEditor.putBoolean("already_review", true).apply()

                val dialogView = activity.layoutInflater.inflate(R.layout.rating_dialog_new, null)

                alertDialog.element.setCancelable(false)
                alertDialog.element.window!!.setBackgroundDrawableResource(android.R.color.transparent)

                val positionBtn = dialogView.findViewById<ImageView>(R.id.position_btn)

                val negativeButton = dialogView.findViewById<ImageView>(R.id.negative_btn)
                val cross = dialogView.findViewById<ImageView>(R.id.cross)

                alertDialog.element.setView(dialogView)

                positionBtn.setOnClickListener(ActionClickListener3(activity, alertDialog, 3))

                cross.setOnClickListener(ViewClickListener(alertDialog, 6))

                negativeButton.setOnClickListener(ViewClickListener2(alertDialog, 6))

                alertDialog.element.setCanceledOnTouchOutside(false)
                if (!alertDialog.element.isShowing) alertDialog.element.show()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Reached whether or not the dialog was built, because its errors are caught above.
    try {
        // firebase log
        Log.d("hjhfgdfddf", "data_receive_successful")
        Controller.mFirebaseAnalytics.logEvent("data_receive_successful", null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    activity.binding.statusText.text = activity.resources.getText(R.string.data_received_successfully)
    activity.binding.progressBar.visibility = View.GONE
    activity.binding.sendingView.visibility = View.GONE
    activity.binding.percentText.visibility = View.GONE
    activity.binding.doneView.visibility = View.VISIBLE
    activity.binding.actionView.visibility = View.VISIBLE
    activity.onTransferFinished()
    Controller.receivedFileCount = 0
    StartActivity.isTransferring = false
    ReceivingDataActivity.totalCount = 0
}
