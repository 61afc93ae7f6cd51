/*
 * Handles a tap on a peer in the device list by logging an analytics event, storing the tapped
 * device as the activity's selected device, showing its name as status and starting the
 * connection. The selection must be stored first, because the static connect routine receives only
 * the activity.
 */
package app.listeners

import android.util.Log
import adapters.WifiP2pDeviceAdapter as DeviceAdapter
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.SendFileActivity

// Selects the tapped peer device and starts connecting to it.
class DeviceSelectionHandler(val activity: SendFileActivity) : DeviceAdapter.DeviceSelectionListener {

    override fun connectToDevice(index: Int) {
        try {
            Log.d("hjhfgdfddf", "sendFile_activity_click_onDevice_for_connection")
            Controller.mFirebaseAnalytics.logEvent("sendFile_activity_click_onDevice_for_connection", null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // index must be within wifiP2pDeviceList's bounds, or the lookup throws before any
        // connection starts.
        activity.selectedDevice = activity.wifiP2pDeviceList[index]
        Log.e("cccccccccccccaa", activity.selectedDevice.toString())
        activity.setStatusText(activity.selectedDevice!!.deviceName)
        SendFileActivity.connectToDevice(activity)
    }
}
