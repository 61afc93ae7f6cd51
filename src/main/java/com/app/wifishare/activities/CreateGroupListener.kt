/*
 * Handles the result of a Wi-Fi Direct group creation request for a ReceiveFileActivity. On
 * failure it logs the reason and calls showGroupNotCreated, which puts the screen back into its
 * not-created state. On success it sets the activity's groupCreated flag, locks and restyles the
 * buttons, opens ReceivingDataActivity, and requests group info through the companion's shared
 * manager and channel. Both paths dismiss the activity's loading dialog, so that dialog never
 * outlives the request.
 */
package com.app.wifishare.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.smartswitchmobile.transfermydata.R
import app.listeners.GroupInfoLogger

class CreateGroupListener(private val activity: ReceiveFileActivity) :
    WifiP2pManager.ActionListener {

    override fun onFailure(reason: Int) {
        // Any exception from analytics is printed and swallowed, so the UI handling below still
        // runs.
        try {
            Log.d("hjhfgdfddf", "btnCreateGroup_click_failure")
            Controller.mFirebaseAnalytics.logEvent("btnCreateGroup_click_failure", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ReceiveFileActivity.logReceive(activity, "createGroup onFailure: $reason")
        // This resets groupCreated to false and re-enables the create button, so the user can try
        // again.
        ReceiveFileActivity.showGroupNotCreated(activity)
        // The dialog is nullable; if it was never assigned, nothing is dismissed.
        activity.loadingDialog?.dismiss()
    }

    override fun onSuccess() {
        try {
            Log.d("hjhfgdfddf", "btnCreateGroup_click_successful")
            Controller.mFirebaseAnalytics.logEvent("btnCreateGroup_click_successful", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ReceiveFileActivity.logReceive(activity, "createGroup onSuccess")
        activity.loadingDialog?.dismiss()
        // With this set, later createGroup calls only show the already-created toast instead of
        // rebuilding the group.
        activity.groupCreated = true
        activity.findViewById<LinearLayout>(R.id.btnCreateGroup)
            .setBackgroundResource(R.drawable.border_linear_focused)
        // The create button stays disabled until showGroupNotCreated enables it again.
        activity.findViewById<LinearLayout>(R.id.btnCreateGroup).isEnabled = false
        activity.findViewById<ImageView>(R.id.imgEmoji).setImageResource(R.drawable.ic_emoji_joy)
        activity.findViewById<TextView>(R.id.txtCreate).text =
            activity.resources.getString(R.string.group_created)
        activity.findViewById<LinearLayout>(R.id.btnRemoveGroup)
            .setBackgroundResource(R.drawable.border_linear_default)
        val intent = Intent(activity, ReceivingDataActivity::class.java)
        // With SINGLE_TOP, a ReceivingDataActivity already at the top of the task receives the
        // intent instead of a second instance being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        // Group info is requested only when both permissions are granted; otherwise the request is
        // skipped without any message.
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                activity, Manifest.permission.NEARBY_WIFI_DEVICES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ReceiveFileActivity.wifiP2pManager.requestGroupInfo(ReceiveFileActivity.channel, GroupInfoLogger.INSTANCE)
        }
    }
}
