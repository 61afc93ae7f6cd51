package app.listeners

import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

// Logs the result of a Wi-Fi Direct disconnect.
class DisconnectListener : WifiP2pManager.ActionListener {

    /**
     * reason is the WifiP2pManager error code; it is only logged.
     */
    override fun onFailure(reason: Int) {
        Log.e("SendFileActivity", "disconnect onFailure:$reason")
    }

    override fun onSuccess() {
        Log.e("SendFileActivity", "disconnect onSuccess")
    }
}
