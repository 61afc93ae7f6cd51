/*
 * Publishes whether the device is online. On becoming active it posts the current state and starts
 * listening for network changes; on becoming inactive it stops listening.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Whether a network is connected, updated while observed. */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // postValue rather than setValue, because these callbacks arrive off the main thread.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network, or one lacking the internet capability, this posts false.
        postValue(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    override fun onInactive() {
        // LiveData calls onActive and onInactive in pairs, so the callback is registered at most
        // once at a time; registering the same callback again would fail.
        connectivityManager.unregisterNetworkCallback(callback)
    }

    fun observe(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        observe(owner, Observer<Boolean> { onChanged(it) })
    }
}
