/*
 * Turns the four Wi-Fi Direct system broadcasts into listener calls. Peer lists and connection
 * details are fetched from the manager asynchronously before the listener sees them, and
 * getIntentFilter gives the filter this receiver is registered with.
 */
package receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import wifidirect.DirectActionListener

/** Turns the Wi-Fi Direct broadcasts into the screen's DirectActionListener calls. */
class WifiDirectBroadcastReceiver(
    private val wifiP2pManager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val listener: DirectActionListener,
) : BroadcastReceiver() {

    /**
     * This only silences the lint check; the peer and connection requests still need their runtime
     * permission granted.
     */
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // A missing extra reads as -1, which is reported as disabled, like every state
                // other than enabled.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                listener.wifiP2pEnabled(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
            }

            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION ->
                wifiP2pManager.requestPeers(channel) { peers -> listener.onPeersAvailable(peers.deviceList) }

            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                @Suppress("DEPRECATION")
                val networkInfo: NetworkInfo? = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO)
                // A missing NetworkInfo also counts as a disconnection.
                if (networkInfo != null && networkInfo.isConnected) {
                    wifiP2pManager.requestConnectionInfo(channel) { info -> listener.onConnectionInfoAvailable(info) }
                } else {
                    listener.onDisconnection()
                }
            }

            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                @Suppress("DEPRECATION")
                val device: WifiP2pDevice? = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                // A broadcast without the device extra is ignored.
                if (device != null) listener.onSelfDeviceAvailable(device)
            }
        }
    }

    companion object {
        /**
         * Builds a new filter on each call. Once the receiver is registered with it, only these
         * four actions reach onReceive, and onReceive ignores any other action anyway.
         */
        fun getIntentFilter(): IntentFilter {
            val filter = IntentFilter()
            filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            return filter
        }

        /** The same filter, as the receiving screen names it. */
        fun intentFilter(): IntentFilter = getIntentFilter()
    }
}
