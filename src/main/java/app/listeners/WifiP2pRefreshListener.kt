/*
 * Receives the result of a WifiP2pManager request for SendFileActivity. Success shows the
 * connection-available message, and failure shows a toast and closes the connecting dialog if it
 * is open.
 */
package app.listeners

import android.net.wifi.p2p.WifiP2pManager
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.SendFileActivity

class WifiP2pRefreshListener(private val activity: SendFileActivity) :
    WifiP2pManager.ActionListener {
    override fun onSuccess() {
        activity.clickHandler.message(R.string.connection_available).show()
    }

    override fun onFailure(reason: Int) {
        activity.showToast("Failure Refresh Again!")
        // The isShowing check keeps dismiss from running on a dialog that is already closed.
        if (activity.connectingDialog.isShowing) {
            activity.connectingDialog.dismiss()
        }
    }
}
