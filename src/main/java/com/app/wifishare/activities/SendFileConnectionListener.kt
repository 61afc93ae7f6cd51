/*
 * Handles the outcome of a Wi-Fi P2P connect request from SendFileActivity. On failure it reports
 * the reason code, closes the connecting dialog, stops the countdown and clears
 * Controller.hostAddress. On success, once group info exists, it stops the countdown and opens
 * DataTransferActivity with the group owner's address and the selected device's name.
 */
package com.app.wifishare.activities

import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

class SendFileConnectionListener(private val activity: SendFileActivity) :
    WifiP2pManager.ActionListener {
    override fun onFailure(reason: Int) {
        activity.showMessage("Connection failed $reason")
        activity.connectingDialog.dismiss()
        Log.e("SendFileActivityaaaaaaa", "onFailure $reason" )
        activity.stopCountdown()
        Controller.hostAddress = ""
        if (activity.connectingDialog.isShowing) activity.connectingDialog.dismiss()
    }

    override fun onSuccess() {
        Log.e("SendFileActivityaaaaaaa", "onSuccess" )
        // Without group info there is no owner address, so the countdown keeps running and nothing
        // opens.
        if (activity.groupInfo == null) return
        activity.stopCountdown()
        Log.e("SendFileActivityaaaaaaa", "connect onSuccess" )
        val intent = Intent(
            activity, DataTransferActivity::class.java
        ).apply {
            putExtra("intentFrom", "activity")
            putExtra("HOST_ADDRESS", activity.groupInfo!!.groupOwnerAddress.hostAddress!!)
            putExtra("DEVICE_NAME", activity.selectedDevice!!.deviceName)
            putExtra("FROM_WIFI", "wf")
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
    }
}
