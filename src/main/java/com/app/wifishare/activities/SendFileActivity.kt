/*
 * Lets the user pick a nearby Wi-Fi Direct peer and connect to it, then opens the transfer screen
 * once a host address is set. The P2P manager, channel and broadcast receiver live in the
 * companion object, so every instance and the static helpers share them. Discovery and connect
 * each close the current channel and initialize a new one first. Peer lists, connection info and
 * disconnections come back through WifiP2pEventListener, which refreshes the grid and the
 * connecting dialog. ConnectionTimer limits a connect attempt to 30 seconds, counting down inside
 * the dialog and finishing the screen when time runs out.
 */
package com.app.wifishare.activities

import adapters.WifiP2pDeviceAdapter
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.SendFileBinding as ActivitySendFileBinding
import app.component.CallbackDispatcher
import app.listeners.ActionClickListener2
import app.listeners.ActivityClickListener
import app.listeners.ConnectingDialogActivity
import app.listeners.DeviceSelectionHandler
import app.listeners.DisconnectListener
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2
import app.listeners.WifiP2pRefreshListener
import network.ConnectionLiveData
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import receiver.WifiDirectBroadcastReceiver
import wifidirect.DirectActionListener

class SendFileActivity : ConnectingDialogActivity() {

    /**
     * Read only by connectToDevice; while it is null, a connect call starts the countdown but
     * sends no request.
     */
    var selectedDevice: WifiP2pDevice? = null
    /**
     * Set from the listener's wifiP2pEnabled callback and starts false, so refreshDevices refuses
     * with a toast until that callback reports true.
     */
    private var wifiP2pEnabled: Boolean = false

    /**
     * The adapter is built on this very list, so it is always cleared and refilled in place,
     * followed by notifyDataSetChanged; assigning a new list would leave the grid showing the old
     * one.
     */
    lateinit var wifiP2pDeviceList: ArrayList<WifiP2pDevice>
    private var adapter: WifiP2pDeviceAdapter? = null
    val clickHandler = CallbackDispatcher(this, 9)

    /**
     * Shown just before a connect request and dismissed on pause, on disconnection and when
     * connection info arrives; the timer also writes its countdown into it.
     */
    lateinit var connectingDialog: Dialog

    /**
     * Holds connection info only when a group formed with this device as client; onDisconnection
     * sets it back to null.
     */
    var groupInfo: WifiP2pInfo? = null

    private val directActionListener = WifiP2pEventListener()

    lateinit var binding: ActivitySendFileBinding
    /**
     * One 30000 ms run with a tick every 1000 ms, started by connectToDevice and cancelled on
     * pause or timeout.
     */
    private val countDownTimer = ConnectionTimer()
    /** The receiver this instance registered; the companion's may be a later instance's. */
    private var ownReceiver: WifiDirectBroadcastReceiver? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled, and then only to log the returned URI.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Log.e("SendFileActivity", "file path：" + data!!.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"

        super.onCreate(savedInstanceState)
        // Inflate the layout
        val root = layoutInflater.inflate(R.layout.activity_send_file, null, false)
        // The binding and the findViewById lookup below both resolve against this one inflated
        // root, which becomes the content view.
        binding = ActivitySendFileBinding.bind(root)
        setContentView(root)
        supportActionBar?.title = "Send File"

        val recyclerView = findViewById<RecyclerView>(R.id.rv_deviceList)

        wifiP2pDeviceList = ArrayList()
        //   Set up the recycler view
        adapter = WifiP2pDeviceAdapter(wifiP2pDeviceList)
        adapter!!.onDeviceSelectedListener = DeviceSelectionHandler(this)
        recyclerView.adapter = adapter
        // Two columns filled top to bottom, each card taking its own height.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL )

        binding.backBtn.setOnClickListener(ViewClickListener2(this, 7))
        binding.help.setOnClickListener(ViewClickListener(this, 10))

        // Analytics failures are caught and printed so they cannot stop the rest of onCreate.
        try {
            Log.d("hjhfgdfddf", "sendFile_activity_for_connection")
            Controller.mFirebaseAnalytics.logEvent("sendFile_activity_for_connection", null)
        }catch (e:Exception){

            e.printStackTrace()
        }

        binding.radarLayout.setUseRing(false)
        binding.radarLayout.setColor(resources.getColor(R.color.purple_500))
        binding.radarLayout.setCount(4)
        // Start the radar animation unless it is already running
        val radarLayout = binding.radarLayout
        // Locking the layout and checking isStarted keeps the animator set from being started
        // twice; a null set is skipped.
        synchronized(radarLayout) {
            val animatorSet = radarLayout.animatorSet
            if (animatorSet != null && !radarLayout.isStarted) {
                animatorSet.start()
            }
        }
        // Start the scan sweep
        binding.radarView.scanHandler?.obtainMessage(1)?.sendToTarget()

        binding.cardWifiSwitch.setOnClickListener(ActivityClickListener(this, 11))

        // Update the network name whenever the connection state changes
        ConnectionLiveData(this).observe(this) {
            // Each connection change rewrites the network label, but only with fine location
            // permission, since getConnectedSsid reads WifiInfo.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.wifiName.setText(getConnectedSsid())
            }
            Log.e("SendFileActivity", "Observer: Connected")
        }

        connectingDialog = Dialog(this)
        connectingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        connectingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        connectingDialog.setContentView(R.layout.connecting_dialog)

        // A host left by an earlier pairing is not this screen's: the device list comes first.
        Controller.hostAddress = ""
        //register broadcast receiver
        wifiP2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager

        // Passing the event listener as the channel listener routes onChannelDisconnected to it.
        channel =
            wifiP2pManager!!.initialize(this, mainLooper, directActionListener)

        wifiDirectReceiver = WifiDirectBroadcastReceiver(
            wifiP2pManager!!, channel, directActionListener
        )
        // Kept separately because a later instance overwrites the companion's wifiDirectReceiver,
        // and onDestroy must unregister the one this instance registered.
        ownReceiver = wifiDirectReceiver
        try {
            unregisterReceiver(wifiDirectReceiver)
        } catch (e: Exception) {
            // Not registered yet
        }

        // The receiver lives in the companion object, so a later instance of this activity
        // replaces it; onDestroy unregisters this instance's own unless
        // StartActivity.keepConnection is already set.
        registerReceiver(wifiDirectReceiver, WifiDirectBroadcastReceiver.getIntentFilter())
        // Start searching for Wi-Fi Direct devices immediately when the activity is created
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showToast(
                resources.getText(R.string.location_permission_grant).toString()
            )
        } else {
            // Empties the grid before discovery so only peers reported by this scan appear;
            // results arrive later through onPeersAvailable.
            wifiP2pDeviceList.clear()
            adapter!!.notifyDataSetChanged()
            wifiP2pManager!!.discoverPeers(
                channel, WifiP2pRefreshListener(this)
            )
        }

        binding.cardRefresh.setOnClickListener(ActionClickListener2(this, 9))

    }

    // Re-creates the channel and searches for peers again
    fun refreshDevices() {
        // Checks run in order: location permission, then the P2P-enabled flag; either failing
        // shows a toast and leaves the current list and channel untouched.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showToast("Please grant location permission first")
            return
        }
        if (!wifiP2pEnabled) {
            showToast("Wifi needs to be turned on first")
            return
        }
        try {
            Log.d("hjhfgdfddf", "sendFile_activity_Refresh_btn_click")
            Controller.mFirebaseAnalytics.logEvent("sendFile_activity_Refresh_btn_click", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Closing first means the old channel is not left open once the companion's channel
            // points to the new one; a failure here is ignored.
            channel.close()
        } catch (e: Exception) {
            // Channel may not be open yet
        }
        channel = wifiP2pManager!!.initialize(this, mainLooper, directActionListener)
        wifiP2pDeviceList.clear()
        adapter!!.notifyDataSetChanged()
        wifiP2pManager!!.discoverPeers(channel, WifiP2pRefreshListener(this))
    }

    // Connects to the selected device on a fresh channel
    fun connectToDevice() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showToast(resources.getText(R.string.location_permission_grant).toString())
        } else {
            // The countdown starts as soon as permission is confirmed, so the 30 seconds include
            // the time to set up the request.
            countDownTimer.start()
            val config = WifiP2pConfig()
            if (config.deviceAddress != null) {
                val device = selectedDevice
                if (device != null) {
                    config.deviceAddress = device.deviceAddress
                    // Push-button setup, so the peer accepts on its own screen instead of entering
                    // a PIN.
                    config.wps.setup = WpsInfo.PBC
                    Log.e("SendFileActivity", "PIN: " + config.wps.pin)
                    Log.e("SendFileActivity", "Device Address: " + config.deviceAddress)
                    try {
                        channel.close()
                    } catch (e: Exception) {
                        // Channel may not be open yet
                    }
                    // Connect runs on a freshly initialized channel, replacing the shared one that
                    // discovery used.
                    channel = wifiP2pManager!!.initialize(this, mainLooper, directActionListener)
                    connectingDialog.show()
                    // The outcome of the connect call goes to SendFileConnectionListener; group
                    // details come later through onConnectionInfoAvailable.
                    wifiP2pManager!!.connect(channel, config, SendFileConnectionListener(this))
                }
            }
        }
    }

    fun stopCountdown() {
        countDownTimer.cancel()
    }
    inner class ConnectionTimer : CountDownTimer(30000, 1000) {

        override fun onFinish() {
            stopCountdown()

            // On timeout the group is removed, the channel closed and the screen finished; the
            // dialog's timer row is hidden after finish is called, which does not destroy the
            // activity right away.
            wifiP2pManager!!.removeGroup(channel, DisconnectListener())
            try {
                // Always close the channel
                channel.close()
            }catch (e:Exception){
            }
            finish()
            connectingDialog.findViewById<LinearLayout>(R.id.timerLayout).visibility = View.GONE

        }

        override fun onTick(millis: Long) {
            // Convert milliseconds to seconds
            connectingDialog.findViewById<TextView>(R.id.counterText).text = Html.fromHtml("Please accept on other device or Connection will lost\nafter <b><a><i>${ millis / 1000 } Seconds</i></a></b>" )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When StartActivity.keepConnection is set, the receiver stays registered after this
        // screen is destroyed, so Wi-Fi Direct events keep reaching the listener.
        if (!StartActivity.keepConnection) {
            unregisterReceiver(ownReceiver)
        }

    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps onFinish from closing the channel and finishing the screen while
        // it is in the background.
        if (connectingDialog.isShowing) connectingDialog.dismiss()
        stopCountdown()
    }

    override fun onResume() {
        super.onResume()

        // Show the connected network name only with location permission
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.wifiName.setText(getConnectedSsid())
        }

        // Only a known host opens the transfer screen.
        if (Controller.hostAddress.isEmpty()) return
        // onCreate clears the host, so returning to this screen moves on only once a new host
        // address has been stored elsewhere.
        val intent = Intent(this, DataTransferActivity::class.java)
        intent.putExtra("HOST_ADDRESS", Controller.hostAddress)
        intent.putExtra("intentFrom", "activity")
        intent.putExtra("FROM_WIFI", "wf")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
    fun getConnectedSsid(): String {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager.connectionInfo

        // The SSID is returned only once the supplicant reports COMPLETED; in any other state the
        // label reads "Not Connected". WifiManager usually wraps a UTF-8 SSID in double quotes,
        // and those quotes reach the label unchanged.
        return if (wifiInfo.getSupplicantState() === SupplicantState.COMPLETED) {
            val ssid: String = wifiInfo.getSSID()
            return ssid
        }
        else
            return "Not Connected"
    }
/**
 * Given to both the channel and the broadcast receiver, it applies their callbacks to the outer
 * activity's state: the P2P-enabled flag, the peer grid, the connecting dialog and groupInfo. Peer
 * updates replace the whole list rather than merging, so a device missing from a scan disappears
 * from the grid. Only a formed group in which this device is a client stores groupInfo and runs
 * the connect listener's success step.
 */
inner class WifiP2pEventListener : DirectActionListener {
    override fun wifiP2pEnabled(enabled: Boolean) {
        this@SendFileActivity.wifiP2pEnabled = enabled
        Log.e("SendFileActivityaaaaaaa", "wifiP2pEnabled")
    }

    override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
        Log.e("SendFileActivityaaaaaaa", "onPeersAvailable :" + wifiP2pDeviceList.size)
        this@SendFileActivity.wifiP2pDeviceList.clear()
        // An empty collection leaves the grid empty.
        this@SendFileActivity.wifiP2pDeviceList.addAll(wifiP2pDeviceList)
        adapter!!.notifyDataSetChanged()
    }

    override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
        Log.e("SendFileActivityaaaaaaa", "onSelfDeviceAvailable")
        Log.e("SendFileActivity", "DeviceName: ${wifiP2pDevice.deviceName}")
        Log.e("SendFileActivity", "DeviceAddress: ${wifiP2pDevice.deviceAddress}")
        Log.e("SendFileActivity", "Status: ${wifiP2pDevice.status}")
    }

    override fun onDisconnection() {
        Log.e("SendFileActivityaaaaaaa", "onDisconnection")
        showToast("in a disconnected state")
        // A disconnection wipes the grid and closes the dialog, so the user must refresh to see
        // peers again.
        wifiP2pDeviceList.clear()
        adapter!!.notifyDataSetChanged()

        connectingDialog.dismiss()


        groupInfo = null
    }

    override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
        // Any connection result ends the wait shown in the dialog and clears the grid, whether or
        // not this device becomes the group owner.
        connectingDialog.dismiss()
        wifiP2pDeviceList.clear()
        adapter!!.notifyDataSetChanged()
        Log.e("SendFileActivityaaaaaaa", "onConnectionInfoAvailable")

        val hostAddress: String? = wifiP2pInfo.groupOwnerAddress.hostAddress

        // Only the client side keeps the group info
        if (wifiP2pInfo.groupFormed && !wifiP2pInfo.isGroupOwner) {
            groupInfo = wifiP2pInfo
            // The group now exists, so the connect result's transfer step can run.
            SendFileConnectionListener(this@SendFileActivity).onSuccess()
        }
    }

    override fun onChannelDisconnected() {
        Log.e("SendFileActivityaaaaaaa", "onChannelDisconnected")
    }
}

    /**
     * Only logs; the text is never shown on screen.
     */
    fun setStatusText(text: String) {
        Log.e("SendFileActivity", "status: $text")
    }

    /**
     * Wraps showToast so callers outside the class can reach it by this name.
     */
    fun showMessage(message: String) {
        showToast(message)
    }

    /** The companion's type, as the listeners name it. */
    open class ChannelHolder

    /**
     * Extends ChannelHolder so the companion itself can be passed where that type is expected;
     * both JvmField fields point to this same object.
     */
    companion object : ChannelHolder() {
        @JvmField
        val channelHolder: ChannelHolder = this
        @JvmField
        val companion: ChannelHolder = this

        /** Discovery stops before the user switches to another Wi-Fi network. */
        fun prepareWifiSwitch() {
            // Passes a null listener, so the result of stopping discovery is not observed; a null
            // manager skips the call.
            wifiP2pManager?.stopPeerDiscovery(channel, null)
        }

        /**
         * Static entry points that forward to the given instance, letting listeners that hold only
         * the activity trigger a refresh or a connect.
         */
        @JvmStatic
        fun refreshPeers(activity: SendFileActivity) = activity.refreshDevices()

        @JvmStatic
        fun connectToDevice(activity: SendFileActivity) = activity.connectToDevice()

        /**
         * Set in onCreate and shared by all instances.
         */
        @JvmField
        var wifiP2pManager: WifiP2pManager? = null
        /**
         * Replaced by onCreate, refreshDevices and connectToDevice; reading it before the first
         * onCreate throws, because it is lateinit.
         */
        lateinit var channel: WifiP2pManager.Channel
        /**
         * Points at the receiver of the most recently created instance; ownReceiver keeps each
         * instance's own.
         */
        var wifiDirectReceiver: WifiDirectBroadcastReceiver? = null
    }

}
