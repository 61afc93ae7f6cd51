/*
 * Lets the user pick a connection mode for the current side and launches the matching screen.
 * Wi-Fi Direct goes to SendFileActivity or ReceiveFileActivity with a wifiOrHotspot extra, while
 * the hotspot path ends in connectToHotspot once the scanner returns a QR. Button handling lives
 * in shared listeners that read this activity's public flags; onResume and permission results
 * reset them. The instruction-seen flags are reloaded on every resume from the preferences file
 * that InstructionsScreenActivity opens, so a "don't show again" choice applies as soon as the
 * user comes back.
 */
package com.app.wifishare.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.binding.AdLayoutBinding
import app.config.AppConstants
import app.listeners.ActionClickListener2
import app.listeners.ActionClickListener3
import app.listeners.ButtonClickListener
import app.listeners.SelectionClickListener
import com.app.smartswitchmobile.transfermydata.R

/**
 * "Choose how to connect": Wi-Fi Direct, a hotspot with its QR, or a code on the same Wi-Fi, for
 * the sending side (Controller.isSendFlow) or the receiving side. checkFlow is "0" for a plain
 * transfer and "1" for phone clone.
 */
class SelectionActivity : AppCompatActivity() {

    /** The native-ad block's views; the ads code sets them up. */
    lateinit var binding: AdLayoutBinding

    /** The code dialog (the receiver's code, or the sender's code entry). */
    lateinit var dialog: Dialog

    @JvmField var checkFlow: String = "0"
    @JvmField var flowType: String = "0"
    @JvmField var isNavigating: Boolean = false
    @JvmField var isGenerating: Boolean = false
    @JvmField var permissionPending: Boolean = false

    // The "a permission dialog is up" flag, under the names its dialog buttons clear it.
    @JvmField var isDialogShowing: Boolean = false
    @JvmField var dialogShowing: Boolean = false
    @JvmField var isPermissionDialogShown: Boolean = false

    @JvmField val locationRequestCode: Int = 100
    @JvmField val senderLocationRequestCode: Int = 101
    @JvmField val receiverLocationRequestCode: Int = 102
    @JvmField val cameraRequestCode: Int = 103

    // Set once the user chose "don't show again" on the instructions of that mode.
    @JvmField var sendInstructionsSeen: Boolean = false
    @JvmField var cloneSendInstructionsSeen: Boolean = false
    @JvmField var receiveInstructionsSeen: Boolean = false
    @JvmField var cloneReceiveInstructionsSeen: Boolean = false

    @JvmField val messenger: Messenger = Messenger(this)

    fun getInputDialog(): Dialog = dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection)
        // A missing extra means a plain transfer. flowType keeps only "1" and maps anything else
        // to "0", while the sender's extra uses checkFlow as it came: checkFlow "2" gives
        // "send_wifi2" but "receive_wifi0".
        checkFlow = intent.getStringExtra("checkFlow") ?: "0"
        flowType = if (checkFlow == "1") "1" else "0"
        findViewById<View>(R.id.backBtn).setOnClickListener { finish() }
        findViewById<View>(R.id.directWifiBtn).setOnClickListener(SelectionClickListener(this, 0))
        findViewById<View>(R.id.hotspotBtn).setOnClickListener(ActionClickListener2(this, 8))
        findViewById<View>(R.id.wifiCodeBtn).setOnClickListener { showSameWifiNotice() }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are reset on each return, so state left by a navigation or permission request
        // that did not complete does not carry over into the next tap.
        isNavigating = false
        permissionPending = false
        val prefs = getSharedPreferences(InstructionsScreenActivity.PREFS_NAME, MODE_PRIVATE)
        // Each key is SEEN_KEY plus the mode string, e.g.
        // "value_not_show_again_instruction_send_hotspot1" for the clone sender. A key that was
        // never written reads as false, so the instructions show by default.
        sendInstructionsSeen = prefs.getBoolean(SEEN_KEY + "send_hotspot0", false)
        cloneSendInstructionsSeen = prefs.getBoolean(SEEN_KEY + "send_hotspot1", false)
        receiveInstructionsSeen = prefs.getBoolean(SEEN_KEY + "receive_hotspot0", false)
        cloneReceiveInstructionsSeen = prefs.getBoolean(SEEN_KEY + "receive_hotspot1", false)
        refreshPeers(this)
    }

    /** Both phones must share the Wi-Fi before the code is shown or typed. */
    private fun showSameWifiNotice() {
        val notice = Dialog(this)
        notice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        notice.setContentView(R.layout.dialog_transfer_exit)
        notice.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        notice.findViewById<TextView>(R.id.message).setText(R.string.point4_receiver)
        notice.findViewById<View>(R.id.btnYes).setOnClickListener(ActionClickListener3(notice, this, 5))
        notice.findViewById<View>(R.id.btnNo).setOnClickListener(ButtonClickListener(notice, 8))
        notice.show()
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Applies the same check, narrowed to an active connection of Wi-Fi type. Mobile data or no
     * network at all gives false.
     */
    fun isWifiConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Wi-Fi Direct finds peers only while the location service is on. */
    fun isDirectWifiReady(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** The sender looks for the receiver's group; the receiver creates it. */
    fun startDirectWifi() {
        permissionPending = false
        // For example, a clone sender gets "send_wifi1" and a plain receiver gets "receive_wifi0".
        // SINGLE_TOP reuses the target screen when it is already on top instead of stacking
        // another copy.
        val intent = if (Controller.isSendFlow) {
            Intent(this, SendFileActivity::class.java).putExtra("wifiOrHotspot", "send_wifi$checkFlow")
        } else {
            Intent(this, ReceiveFileActivity::class.java).putExtra("wifiOrHotspot", "receive_wifi$flowType")
        }
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    fun hideAdLayout() {
        // Guarded because only the ads code sets the binding; calling this before then does
        // nothing instead of throwing.
        if (::binding.isInitialized) binding.rootLayout.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refusal leaves the screen as it was; after a grant the user taps the mode again.
        permissionPending = false
        isNavigating = false
        // A cancelled request delivers empty results, which count as a refusal.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // The scanner opens only for the camera code, after a grant and while a camera request is
        // pending; its result comes back under 101.
        if (requestCode == cameraRequestCode && granted && cameraRequested) {
            startActivityForResult(Intent(this, ScannerActivity::class.java), 101)
        }
    }

    /** The scanner (1: through the hotspot button, 101: through the code dialog) returns the QR. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 1 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra ends here quietly, with no message to the user.
            val text = data?.getStringExtra("QR_RECEIVED") ?: return
            connectToHotspot(text)
        }
    }

    /**
     * Reads the receiver's hotspot QR, "hs;port;ssid;address:address:;key;device;end", joins that
     * network when this phone is not on it yet, and opens the transfer to the receiver's address.
     */
    fun connectToHotspot(text: String) {
        val fields = text.split(";")
        val port = fields.getOrNull(1)?.toIntOrNull()
        if (fields.size < 7 || fields[0] != "hs" || port == null) {
            Toast.makeText(this, R.string.invalid_qr, Toast.LENGTH_SHORT).show()
            return
        }
        val ssid = fields[2].trim('"')
        val addresses = fields[3].split(":").filter { it.isNotEmpty() }
        val key = fields[4]
        val deviceName = fields[5]
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val info = wifiManager.connectionInfo
        @Suppress("DEPRECATION")
        val ownAddress = Formatter.formatIpAddress(info.ipAddress)
        val prefix = ownAddress.substringBeforeLast('.') + "."
        val host = addresses.firstOrNull { it.startsWith(prefix) } ?: addresses.firstOrNull() ?: return
        // The port and host are stored before any network change, so they are already set when
        // openTransfer runs from the callback.
        AppConstants.serverPort = port
        Controller.updateHostAddress(host)
        // Below Android 10 the transfer opens on the current network without trying to join. On
        // newer versions the phone joins only when the SSID differs. The platform reports SSIDs in
        // quotes, so they are trimmed before comparing.
        if (info.ssid.trim('"') == ssid || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            openTransfer(host, deviceName)
            return
        }
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).apply {
            // Without a key, the specifier describes an open network.
            if (key.isNotEmpty()) setWpa2Passphrase(key)
        }.build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Binding the process sends later sockets over the joined network. onAvailable
                // runs on a connectivity thread, so the activity is started through runOnUiThread.
                connectivityManager.bindProcessToNetwork(network)
                runOnUiThread { openTransfer(host, deviceName) }
            }
        })
    }

    private fun openTransfer(host: String, deviceName: String) {
        // Called from both the same-network path and the network callback. SINGLE_TOP keeps a
        // repeated call from stacking a second transfer screen when one is already on top.
        val intent = Intent(this, DataTransferActivity::class.java)
        intent.putExtra("HOST_ADDRESS", host)
        intent.putExtra("DEVICE_NAME", deviceName)
        intent.putExtra("intentFrom", "activity")
        intent.putExtra("FROM_WIFI", "hs")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /** Short messages on this screen. */
    class Messenger(private val activity: Activity) {
        /**
         * Returns the Toast without showing it, so the caller must call show(); args fill the
         * string's format placeholders.
         */
        fun showMessage(resId: Int, vararg args: Any?): Toast =
            Toast.makeText(activity, activity.getString(resId, *args), Toast.LENGTH_SHORT)
    }

    companion object {
        private const val SEEN_KEY = "value_not_show_again_instruction_"

        @JvmField
        val companion: Companion = this

        /** Set when the scanner was asked for, so a camera grant opens it. */
        @JvmField
        var cameraRequested: Boolean = false

        /** While set, the code dialog is up. */
        var isCodeDialogActive: Boolean = false

        /** Shows the network this phone is on. */
        @JvmStatic
        fun refreshPeers(activity: SelectionActivity) {
            // Shows the SSID as the platform reports it, usually in quotes, or the platform's
            // placeholder when it cannot be read. It runs on every resume.
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            @Suppress("DEPRECATION")
            activity.findViewById<TextView>(R.id.wifiName).text = wifiManager.connectionInfo.ssid
        }
    }
}
