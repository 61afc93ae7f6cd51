/*
 * Extending ChannelListener means implementers must also handle onChannelDisconnected, which
 * WifiP2pManager calls when the channel is lost, besides the five receiver reports.
 */
package wifidirect

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager

/** What the Wi-Fi Direct broadcast receiver reports to its screen; also the channel's listener. */
interface DirectActionListener : WifiP2pManager.ChannelListener {
    fun wifiP2pEnabled(enabled: Boolean)
    fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>)
    fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice)
    fun onDisconnection()
    fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo)
}
