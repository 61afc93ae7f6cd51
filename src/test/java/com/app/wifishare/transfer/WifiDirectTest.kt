/*
 * Tests the Wi-Fi Direct screens on both sides, with the system's peer-to-peer service faked
 * through Robolectric shadows. connectionChanged stands in for the system: it stores connection
 * info for a channel and sends the connection-changed broadcast, so the screens'
 * WifiDirectBroadcastReceiver reacts as it would to a real group. The receiver side must create a
 * group and serve as owner, and the sender side must list peers and open the transfer. The last
 * tests count registered broadcast receivers, checking that each screen registers and unregisters
 * only its own.
 */
package com.app.wifishare.transfer

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import com.app.smartswitchmobile.transfermydata.R
import android.content.pm.PackageManager
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.ReceiveFileActivity
import com.app.wifishare.activities.ReceivingDataActivity
import com.app.wifishare.activities.SendFileActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import receiver.WifiDirectBroadcastReceiver
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiDirectTest {

    @Before
    fun setUp() {
        TransferTestSupport.reset()
        // Location and nearby-devices permissions are granted by default; tests that need one
        // missing deny it themselves.
        shadowOf(app as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES
        )
    }

    /** The system reports the Wi-Fi Direct connection, with [owner] as this side's role. */
    private fun connectionChanged(channel: WifiP2pManager.Channel, owner: Boolean) {
        val info = WifiP2pInfo()
        info.groupFormed = true
        info.isGroupOwner = owner
        // The owner address is the loopback, so a sender connecting to it reaches the server in
        // this same process.
        info.groupOwnerAddress = InetAddress.getByName("127.0.0.1")
        // The info is stored per channel, so it must go to the channel the reacting receiver will
        // query.
        shadowOf(app.getSystemService(WifiP2pManager::class.java)).setConnectionInfo(channel, info)
        val networkInfo = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED
        )
        app.sendBroadcast(
            Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, networkInfo)
        )
        // Idling delivers the broadcast before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = TransferTestSupport.reset()

    @Test
    fun receiverCreatesTheGroupAndStartsTheServerAsOwner() {
        val screen = Robolectric.buildActivity(ReceiveFileActivity::class.java).setup().get()
        // Four seconds of main-looper time pass before the check. The screen's group creation and
        // its move to the receiving screen must both happen within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(screen.groupCreated)
        assertEquals(ReceivingDataActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        connectionChanged(ReceiveFileActivity.channel, owner = true)
        // As owner, the receiver side starts the server; listening checks that it is bound to the
        // port reset chose.
        TransferTestSupport.waitUntil { TransferTestSupport.listening(AppConstants.PORT) }
    }

    @Test
    fun senderListsPeersAndOpensTheTransferToTheGroupOwner() {
        // Peer discovery needs the system's Wi-Fi Direct service, which Robolectric lacks: the
        // screen opens before the location grant (so it skips discovery), then the grant comes.
        shadowOf(app as Application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Controller.hostAddress = "192.168.43.1" // left by an earlier code pairing
        val screen = Robolectric.buildActivity(SendFileActivity::class.java).setup().get()
        assertNull(shadowOf(screen).nextStartedActivity) // the device list stays
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val peer = WifiP2pDevice().apply {
            deviceName = "Receiver phone"
            deviceAddress = "02:00:00:00:00:01"
        }
        // Peers are fed straight to the screen's listener, as discovery would deliver them.
        screen.WifiP2pEventListener().onPeersAvailable(listOf(peer))
        val list = screen.findViewById<RecyclerView>(R.id.rv_deviceList)
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        // The list must be measured and laid out before it creates view holders. Otherwise
        // findViewHolderForAdapterPosition below returns null.
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)

        // The broadcast receiver keeps the channel it was made with; connecting opens a new one.
        val receiverChannel = SendFileActivity.channel
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(peer, screen.selectedDevice)

        // The connection is reported on the channel captured before the tap. As non-owner, the
        // sender starts the transfer.
        connectionChanged(receiverChannel, owner = false)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DataTransferActivity::class.java.name, next.component!!.className)
        // HOST_ADDRESS is the group owner's address from the connection info, not the
        // Controller.hostAddress set before the screen opened.
        assertEquals("127.0.0.1", next.getStringExtra("HOST_ADDRESS"))
        assertEquals("Receiver phone", next.getStringExtra("DEVICE_NAME"))

        // The buttons around the list: help and back. (Switch Wi-Fi and refresh stop or restart
        // discovery, which needs the system's Wi-Fi Direct service that Robolectric lacks.)
        screen.findViewById<View>(R.id.help).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        screen.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * Lists the WifiDirectBroadcastReceiver instances currently registered with the application,
     * whichever screen registered them.
     */
    private fun p2pReceivers() =
        shadowOf(app as Application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<WifiDirectBroadcastReceiver>()

    @Test
    fun refreshWithoutLocationPermissionOnlySaysSo() {
        shadowOf(app as Application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(SendFileActivity::class.java).setup().get()
        val channel = SendFileActivity.channel
        screen.findViewById<View>(R.id.cardRefresh).performClick()
        assertEquals("Please grant location permission first", ShadowToast.getTextOfLatestToast())
        assertSame(channel, SendFileActivity.channel) // no new channel and no discovery
    }

    @Test
    fun eachSenderScreenUnregistersItsOwnReceiver() {
        shadowOf(app as Application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The first controller is kept so that only this screen can be torn down; the second stays
        // alive.
        val first = Robolectric.buildActivity(SendFileActivity::class.java).setup()
        Robolectric.buildActivity(SendFileActivity::class.java).setup()
        first.pause().stop().destroy()
        // SendFileActivity.wifiDirectReceiver holds the receiver of the screen built last.
        // Destroying the first screen must leave exactly that one registered.
        assertEquals(listOf(SendFileActivity.wifiDirectReceiver), p2pReceivers())
    }

    @Test
    fun grantingNearbyDevicesLeavesOneReceiverOnTheReceiverScreen() {
        shadowOf(app as Application).denyPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        val screen = Robolectric.buildActivity(ReceiveFileActivity::class.java).setup().get()
        // The screen asked for the permission during set-up. Its request code and permissions are
        // handed back with a granted result, as the system would do.
        val request = shadowOf(screen).lastRequestedPermission
        shadowOf(app as Application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant exactly one receiver must be registered, the one
        // ReceiveFileActivity.wifiDirectReceiver holds, so handling the grant leaves no second
        // receiver behind.
        assertEquals(listOf(ReceiveFileActivity.wifiDirectReceiver), p2pReceivers())
    }
}
