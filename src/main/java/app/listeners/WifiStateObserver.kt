/*
 * A function object called with a Wi-Fi availability flag that updates ReceiveFileActivity. With
 * fine location permission granted, it shows the current SSID and hides the connect hint when the
 * SSID text shows a real network. Every call ends with a log line, whether or not the permission
 * is granted.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.app.wifishare.activities.ReceiveFileActivity

class WifiStateObserver(private val activity: ReceiveFileActivity) : (Boolean) -> Unit {

    override fun invoke(isWifiAvailable: Boolean) {

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            activity.binding.ssidText.text = activity.currentWifiSsid()
            // currentWifiSsid must not return null here, or !! throws. A result containing "Not
            // Connected" or "unknown ssid" leaves the hint visible.
            if (!activity.currentWifiSsid()!!
                    .contains("Not Connected") && !activity.currentWifiSsid()!!
                    .contains("unknown ssid")
            ) {
                activity.binding.connectHint.visibility = View.GONE
            }
        }
        Log.e("ReceiveFIle", "Observer: Connected")

    }
}
