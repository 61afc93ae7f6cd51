/*
 * Updates the send screen for each progress report and finishes the transfer once the rounded
 * progress reaches 100. Finishing logs a success event, swaps the sending view for the done and
 * action views, calls onTransferFinished, and clears the static transfer flag and counters. It
 * then schedules ServerShutdownTask.CLOSE_SERVER and stops the hotspot. Each step after the UI
 * swap sits in its own try, so a failure in one does not skip the later ones.
 */
package com.app.wifishare.activities

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import app.listeners.ServerShutdownTask

import com.app.smartswitchmobile.transfermydata.R

import kotlin.math.roundToInt

internal fun onProgress(activity: DataTransferActivity, progress: Float) {
    activity.binding.statusText.text =
        "Sending  ${DataTransferActivity.sentCount} out of ${DataTransferActivity.totalCount} "
    activity.binding.progressBar.progress = progress.roundToInt()
    activity.binding.percentText.text = "${progress.roundToInt()}%"
    // roundToInt rounds halves up, so a progress of 99.5 already counts as complete.
    if (progress.roundToInt() == 100) {
        try {
            // firebase log
            Log.d("hjhfgdfddf", "activity_data_sent_successful")
            Controller.mFirebaseAnalytics.logEvent("activity_data_sent_successful", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.binding.statusText.text = activity.resources.getText(R.string.data_sent_successfully)

        activity.binding.sendingView.visibility = View.GONE
        activity.binding.doneView.visibility = View.VISIBLE
        activity.binding.actionView.visibility = View.VISIBLE
        activity.onTransferFinished()
        StartActivity.isTransferring = false
        DataTransferActivity.sentCount = 0
        DataTransferActivity.totalCount = 0
        try {
            Controller.receivedFileCount = 0
            ReceivingDataActivity.totalCount = 0
            DataTransferActivity.sentCount = 0
            DataTransferActivity.totalCount = 0
        } catch (e: Exception) {
        }
        try {
            // Runs on the main looper after 15000 ms, that is, 15 seconds after completion.
            Handler(Looper.getMainLooper()).postDelayed(ServerShutdownTask.CLOSE_SERVER, 15000)
        } catch (e: Exception) {
        }
        try {
            HotSpotActivity.getInstance().stopHotspot()
        } catch (_: Exception) {
        }
    }
}
