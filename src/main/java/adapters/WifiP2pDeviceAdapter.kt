/*
 * Lists Wi-Fi Direct peers from a list that the caller owns and that is read on every bind, so the
 * list must not change without a notify call. Each row stores its position in its view tag and
 * gets a new ViewClickListener2 built with this adapter. The selection listener is held in one
 * field that is reachable under two property names. DeviceSelectionListener lets a screen
 * implement connectToDevice instead of onItemSelected.
 */
package adapters

import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewClickListener2
import com.app.smartswitchmobile.transfermydata.R

/** One card per discovered peer; a tap reports the peer's position to the listener. */
class WifiP2pDeviceAdapter(private val devices: List<WifiP2pDevice>) :
    RecyclerView.Adapter<WifiP2pDeviceAdapter.DeviceHolder>() {

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    /** The send screen's name for the same listener. */
    interface DeviceSelectionListener : OnItemSelectedListener {
        fun connectToDevice(index: Int)

        /**
         * The default routes every selection to connectToDevice, so an implementer writes only
         * that method.
         */
        override fun onItemSelected(index: Int) = connectToDevice(index)
    }

    var listener: OnItemSelectedListener? = null

    var onDeviceSelectedListener: OnItemSelectedListener?
        get() = listener
        set(value) {
            listener = value
        }

    class DeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.deviceName)
        val status: TextView = view.findViewById(R.id.deviceStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        val device = devices[position]
        holder.name.text = device.deviceName
        holder.status.text = statusText(device.status)
        // The tag is rewritten on every bind, so a recycled view always carries its current
        // position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(ViewClickListener2(this, 9))
    }

    override fun getItemCount(): Int = devices.size

    private fun statusText(status: Int): String = when (status) {
        WifiP2pDevice.CONNECTED -> "Connected"
        WifiP2pDevice.INVITED -> "Invited"
        WifiP2pDevice.FAILED -> "Failed"
        WifiP2pDevice.AVAILABLE -> "Available"
        else -> "Unavailable"
    }
}
