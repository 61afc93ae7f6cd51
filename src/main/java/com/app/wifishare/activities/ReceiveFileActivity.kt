/*
 * Drives the receiving side of a Wi-Fi Direct transfer. onCreate initializes the P2P manager and
 * channel kept in the companion, wires the screen's buttons, and registers a broadcast receiver
 * that forwards P2P events to directActionListener. When location permission (and, on API 33+,
 * nearby-devices permission) is granted, it also starts group creation. createGroup removes any
 * old group and schedules a delayed task; CreateGroupListener and showGroupNotCreated then switch
 * the screen between its created and not-created states. Once this device owns a formed group, the
 * listener starts the ClientConnection thread. The companion's lateinit members are shared with
 * other classes and must be assigned in onCreate before anything reads them.
 */
package com.app.wifishare.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import connection.ClientConnection
import dialogs.AlertBuilder
import app.listeners.ActionClickListener2
import app.listeners.ActivityClickListener
import app.listeners.ConnectingDialogActivity
import app.listeners.FileActivityClickListener
import app.listeners.HelpAndBackClickListener
import app.listeners.NearbyWifiPermissionListener
import app.listeners.NoOpDialogListener
import app.listeners.WifiSettingsClickListener
import app.listeners.WifiStateObserver
import network.ConnectionLiveData
import receiver.WifiDirectBroadcastReceiver as WifiDirectReceiver
import util.ToastMaker
import wifidirect.WifiDirectActionListener

class ReceiveFileActivity : ConnectingDialogActivity() {

    /**
     * This flag is true after CreateGroupListener.onSuccess and false after showGroupNotCreated.
     * createGroup reads it to refuse a second creation.
     */
    var groupCreated: Boolean = false

    /** The companion's type, as the listeners name it. */
    open class ChannelHolder

    /** The views the Wi-Fi state observer updates. */
    class WifiViews(val ssidText: TextView, val connectHint: View)

    /**
     * Each access builds a new WifiViews and looks both views up again, so the result always
     * reflects the current content view.
     */
    val binding: WifiViews
        get() = WifiViews(findViewById(R.id.wifiName), findViewById(R.id.connectHint))

    /** Shown while the group is being created. */
    var loadingDialog: android.app.Dialog? = null

    companion object : ChannelHolder() {
        @JvmField
        val channelHolder: ChannelHolder = this

        /**
         * This flag is true only while this device owns a formed group and is cleared on
         * disconnection. onDestroy removes the group only when it is set. Being in the companion,
         * it is shared across activity instances.
         */
        private var connected: Boolean = false
        /**
         * These lateinit statics throw UninitializedPropertyAccessException if read before
         * onCreate assigns them.
         */
        lateinit var wifiP2pManager: WifiP2pManager
        lateinit var channel: WifiP2pManager.Channel
        lateinit var wifiDirectReceiver: WifiDirectReceiver

        /**
         * The activity argument is not read; the method only writes the message to logcat at info
         * level.
         */
        fun logReceive(activity: ReceiveFileActivity, input: String) {
            Log.i("ReceiveFIle", "log: $input")
        }

        fun logConnection(activity: ReceiveFileActivity, input: String) {
            Log.i("ReceiveFIleaaa", "log: $input")
        }

        /**
         * A new connection is assigned in each onCreate. Its thread state is checked before start,
         * so it runs at most once.
         */
        lateinit var receivingTask: ClientConnection


        /**
         * Restores the not-created look: it re-enables the create button and gives the remove
         * button the focused border. It is called after a failed creation and after a successful
         * removal.
         */
        fun showGroupNotCreated(activity: ReceiveFileActivity) {
            activity.groupCreated = false
            activity.findViewById<LinearLayout>(R.id.btnCreateGroup).isEnabled = true
            activity.findViewById<LinearLayout>(R.id.btnCreateGroup)
                .setBackgroundResource(R.drawable.border_linear_default)
            activity.findViewById<ImageView>(R.id.imgEmoji).setImageResource(R.drawable.ic_emoji_sad)
            activity.findViewById<TextView>(R.id.txtCreate).text =
                activity.resources.getString(R.string.group_not_created)
            activity.findViewById<LinearLayout>(R.id.btnRemoveGroup)
                .setBackgroundResource(R.drawable.border_linear_focused)
        }
    }


    /**
     * The handler posts to the main looper, so delayed group-creation steps run on the UI thread.
     */
    private lateinit var loadingHandler: Handler
    private lateinit var timeoutRunnable: Runnable
    @JvmField
    val toastHelper: ToastMaker = ToastMaker(this, 6)

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        setContentView(
            layoutInflater.inflate(
                R.layout.activity_receive_file, null, false
            )
        )
        try {
            Log.d("hjhfgdfddf", "receiveFile_activity_for_connection")
            Controller.mFirebaseAnalytics.logEvent("receiveFile_activity_for_connection", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadingHandler = Handler(Looper.getMainLooper())
        findViewById<RelativeLayout>(R.id.loading_adlayout).setOnClickListener(FileActivityClickListener.RECEIVE_FILE)
        // The launcher is registered during onCreate, as the Activity Result API requires. On a
        // grant it only re-registers the receiver; a denial does nothing, and group creation is
        // not started from here.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    registerWifiDirectReceiver()
                }
            }


        wifiP2pManager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        // The same listener also serves as the channel listener, so it receives
        // onChannelDisconnected.
        channel = wifiP2pManager.initialize(this, mainLooper, directActionListener)


        supportActionBar?.title = "Receive files"


        // All of this depends on fine-location permission. Without it, no group is created, and
        // the back, create, remove and btnCreate views get no click listeners.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // ensureNearbyWifiPermission returns false whenever it had to ask, so in that case
                // group creation is skipped here.
                if (ensureNearbyWifiPermission()) createGroup()
            } else createGroup()

            findViewById<ImageView>(R.id.backBtn).setOnClickListener(
                HelpAndBackClickListener(
                    this, 1
                )
            )
            findViewById<TextView>(R.id.txtCreate).text =
                resources.getString(R.string.create_group)

            ConnectionLiveData(this).observe(
                this,
                WifiStateObserver(this)
            )
            findViewById<LinearLayout>(R.id.btnCreateGroup).setOnClickListener(
                WifiSettingsClickListener(
                    this, 1
                )
            )
            findViewById<LinearLayout>(R.id.btnRemoveGroup).setOnClickListener(
                ActivityClickListener(
                    this, 9
                )
            )
            findViewById<CardView>(R.id.btnCreate).setOnClickListener(ActionClickListener2(this, 6))
        }
        wifiDirectReceiver =
            WifiDirectReceiver(
                wifiP2pManager,
                channel,
                directActionListener
            )
        // An exception from unregistering a receiver that is not registered with this context is
        // ignored.
        try {
            unregisterReceiver(wifiDirectReceiver)
        } catch (e: Exception) {
        }
        registerReceiver(
            wifiDirectReceiver, WifiDirectReceiver.intentFilter()
        )
        // The thread is created here but started only when onConnectionInfoAvailable reports this
        // device as group owner.
        receivingTask = ClientConnection(this)

        findViewById<LinearLayout>(R.id.help).setOnClickListener(
            HelpAndBackClickListener(
                this, 0
            )
        )
        findViewById<LinearLayout>(R.id.wifi).setOnClickListener(
            WifiSettingsClickListener(
                this, 0
            )
        )
    }


    /**
     * This runs only when no group is marked created. It re-initializes the shared channel and
     * asks for any existing group to be removed, with no callback. It then shows the animation and
     * posts a CreateGroupTask 4000 ms later. The removal is not awaited, and the task runs after
     * the delay whatever the removal's outcome.
     */
    fun createGroup() {
        if (!groupCreated) {
            channel = wifiP2pManager.initialize(this, mainLooper, directActionListener)
            wifiP2pManager.removeGroup(channel, null)
            findViewById<LinearLayout>(R.id.animationLayout).visibility = View.VISIBLE
            // Each call replaces timeoutRunnable with a new task.
            timeoutRunnable = androidx.activity.CreateGroupTask(this, 13)
            loadingHandler.postDelayed(timeoutRunnable, 4000)
        } else toastHelper.make(R.string.already_created).show()
    }

    fun currentWifiSsid(): String {
        val wifiManager = applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        val wifiInfo = wifiManager.connectionInfo

        // The SSID is returned only when the supplicant reports a completed association. Android
        // usually wraps it in double quotes, and it may read as unknown without location access.
        return if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
            wifiInfo.ssid
        } else {
            "Not Connected" // No active Wi-Fi connection
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first; removeGroup's callback then arrives asynchronously
        // and updates the views of the finishing activity.
        removeGroup()
        channel.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When StartActivity.keepConnection is set, the receiver stays registered and the group is
        // left in place past this screen. Otherwise the group is removed only if the connected
        // flag is set.
        if (!StartActivity.keepConnection) {
            unregisterReceiver(wifiDirectReceiver)
            if (connected) removeGroup()
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The SSID label is refreshed on every resume, but only while fine location is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
            findViewById<TextView>(R.id.wifiName).text = currentWifiSsid()
    }

    /**
     * This listener receives events from both the channel and the broadcast receiver. Apart from
     * the connection and disconnection callbacks, it only logs.
     */
    private val directActionListener = object : WifiDirectActionListener {
        override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
            logConnection(this@ReceiveFileActivity, "onPeersAvailable,size:${wifiP2pDeviceList.size}")
            for (device in wifiP2pDeviceList) {
                logConnection(this@ReceiveFileActivity, device.toString())
            }
        }

        override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
            logConnection(this@ReceiveFileActivity, "onSelfDeviceAvailable")
            logConnection(this@ReceiveFileActivity, wifiP2pDevice.toString())
        }

        override fun onDisconnection() {
            // Clearing the flag means onDestroy will not try to remove the group.
            connected = false
            logConnection(this@ReceiveFileActivity, "onDisconnection")
            showToast("in a disconnected state")

        }

        override fun onChannelDisconnected() {
            logConnection(this@ReceiveFileActivity, "onChannelDisconnected")
            showToast("in a disconnected stateaaaaaaaaaaaa")
        }

        override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {

            // Connection info is acted on only when a group is formed and this device is its
            // owner; a client role or an unformed group is ignored.
            if (wifiP2pInfo.groupFormed && wifiP2pInfo.isGroupOwner) {
                connected = true
                // Starting a Thread twice throws IllegalThreadStateException. The NEW check lets
                // repeated connection broadcasts start it only once.
                if (receivingTask.state == Thread.State.NEW) receivingTask.start()
                logConnection(this@ReceiveFileActivity, "onConnectionInfoAvailable")
            }

        }

        override fun onWifiP2pStateChanged(wifiP2pEnabled: Boolean) {
            logConnection(this@ReceiveFileActivity, "wifiP2pEnabled: $wifiP2pEnabled")
        }


    }

    /**
     * Replaces the shared receiver, unregistering the one it replaces first. On API 33+ it is
     * registered with RECEIVER_NOT_EXPORTED, so it gets no broadcasts from other apps.
     */
    fun registerWifiDirectReceiver() {
        try {
            // The previous receiver may not be registered with this context; the resulting
            // exception is ignored.
            unregisterReceiver(wifiDirectReceiver)
        } catch (_: Exception) {
        }
        wifiDirectReceiver = WifiDirectReceiver(
            wifiP2pManager,
            channel,
            directActionListener,
        )
        registerReceiver(
            wifiDirectReceiver, WifiDirectReceiver.intentFilter(),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) RECEIVER_NOT_EXPORTED else 0)
        )
    }

    /**
     * Returns true only when the permission is already held. Otherwise it either launches the
     * system request or shows a rationale dialog, and returns false in both cases. A grant then
     * arrives through requestPermissionLauncher's callback. shouldShowRequestPermissionRationale
     * is also false after a permanent denial, when the launch reports a denial without asking.
     */
    @SuppressLint("InlinedApi")
    fun ensureNearbyWifiPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.NEARBY_WIFI_DEVICES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        if (!shouldShowRequestPermissionRationale(Manifest.permission.NEARBY_WIFI_DEVICES)) {
            // First time asking permission to access nearby devices, or should not show rationale
            requestPermissionLauncher.launch(Manifest.permission.NEARBY_WIFI_DEVICES)
            return false
        }

        // Explain the rationale before asking again
        AlertBuilder(this).apply {
            setMessage(
                "This app would not work without Nearby Wi-Fi Devices permission. " +
                        "Do you want to give this app the permission?"
            )
            setPositiveButton(NearbyWifiPermissionListener(this@ReceiveFileActivity))
            setNegativeButton("No Thanks", NoOpDialogListener.INSTANCE)
        }.show()
        return false
    }

    fun removeGroup() {
        // On success the screen returns to the not-created state. On failure only a toast is
        // shown, and groupCreated and the buttons stay as they were.
        wifiP2pManager.removeGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                logReceive(this@ReceiveFileActivity, "removeGroup onSuccess")
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_btnRemoveGroup_click_successful_remove_group")
                    Controller.mFirebaseAnalytics.logEvent(
                        "receiveFile_activity_btnRemoveGroup_click_successful_remove_group", null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showGroupNotCreated(this@ReceiveFileActivity)
            }

            override fun onFailure(reason: Int) {
                logReceive(this@ReceiveFileActivity, "removeGroup onFailure")
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_btnRemoveGroup_click_fail_to_remove_group")
                    Controller.mFirebaseAnalytics.logEvent(
                        "receiveFile_activity_btnRemoveGroup_click_fail_to_remove_group", null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showToast("onFailure")
            }
        })
    }

    /**
     * This 20-second countdown ticks every second without doing anything. When it finishes, it
     * closes SendFileActivity's channel and ignores any exception from that close.
     */
    private var timeoutTimer: CountDownTimer = object : CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            timeoutTimer.cancel()
            try {
                SendFileActivity.channel.close()
            } catch (_: Exception) {
            }
        }
    }
}
