package app.listeners

import android.net.wifi.p2p.WifiP2pManager
import com.app.wifishare.activities.SendFileActivity

// Reports the result of a Wi-Fi Direct connect; closes the dialog on failure.
class ConnectListener(val activity: SendFileActivity) : WifiP2pManager.ActionListener {

    /**
     * The dialog is closed only on failure; on success it stays open.
     */
    override fun onFailure(reason: Int) {
        activity.setStatusText("Failure")
        if (activity.connectingDialog.isShowing) {
            activity.connectingDialog.dismiss()
        }
    }

    override fun onSuccess() {
        activity.setStatusText("Success")
    }
}
