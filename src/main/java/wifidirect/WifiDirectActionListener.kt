/*
 * wifiP2pEnabled has a default body forwarding to onWifiP2pStateChanged, so implementers handle
 * state changes only there.
 */
package wifidirect

/** The same contract as DirectActionListener, with the state report named onWifiP2pStateChanged. */
interface WifiDirectActionListener : DirectActionListener {
    fun onWifiP2pStateChanged(wifiP2pEnabled: Boolean)

    override fun wifiP2pEnabled(enabled: Boolean) = onWifiP2pStateChanged(enabled)
}
