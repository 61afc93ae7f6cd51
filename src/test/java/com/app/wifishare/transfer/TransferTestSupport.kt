/*
 * Gives every transfer test the same starting point and tools. reset closes and clears the static
 * sockets and counters the screens share and picks a new port, so tests call it before and after
 * running. onWifi fakes a completed Wi-Fi connection. waitUntil lets both background socket
 * threads and main-thread posts make progress. drainStarted and listening read Robolectric's
 * started-activity queue and the app's server socket.
 */
package com.app.wifishare.transfer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConstants
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.StartActivity
import connection.ClientConnection
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import progress.ProgressHolder
import java.net.InetAddress
import java.net.ServerSocket

/** Shared set-up of the send/receive tests: one process, this machine's loopback. */
object TransferTestSupport {
    val app: Context get() = ApplicationProvider.getApplicationContext()

    /** Resets the transfer state the screens keep in statics and picks a free port. */
    fun reset() {
        // WorkManager.initialize throws IllegalStateException when it has already been set up;
        // catching that lets reset run any number of times.
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (e: IllegalStateException) {
            // already initialized by the app's start-up provider
        }
        // The sockets are closed before their fields are cleared, so the previous test's server
        // releases its port.
        ClientConnection.serverSocket?.close()
        ClientConnection.socket?.close()
        ClientConnection.serverSocket = null
        ClientConnection.socket = null
        ClientConnection.isConnected = false
        StartActivity.transferWorkStarted = false
        ProgressHolder.listener = null
        ProgressHolder.fileCount = 0
        ProgressHolder.progress = null
        Controller.fileInfoMap.clear()
        Controller.receivedFileCount = 0
        com.app.wifishare.activities.ReceivingDataActivity.totalCount = 0
        Controller.imageCount = 0
        Controller.documentCount = 0
        Controller.hostAddress = ""
        Controller.isSendFlow = false
        // For ServerSocket(0) the system hands out an unused port. use closes that socket at once,
        // and its number becomes the port the next server binds.
        AppConstants.PORT = ServerSocket(0).use { it.localPort }
    }

    /** This phone is on Wi-Fi [ssid] with [address] (a loopback address in the tests). */
    fun onWifi(ssid: String = "TestAP", address: String = "127.0.0.5") {
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName(address))
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
    }

    /** Runs the main looper while background threads work, until [done] or the time is up. */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // done is checked before each round, so it may already hold. Each round idles the main
        // looper, then sleeps 20 ms so other threads can run. With the default 20000 ms, check
        // throws IllegalStateException after at most about a thousand rounds.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Forgets the screens started so far. */
    fun drainStarted() {
        // Each nextStartedActivity read removes one entry from the queue, so the empty loop ends
        // once the queue is empty.
        while (shadowOf(app as android.app.Application).nextStartedActivity != null) {
        }
    }

    /** Whether something listens on this machine's [port]. */
    fun listening(port: Int): Boolean =
        ClientConnection.serverSocket?.let { it.isBound && !it.isClosed && it.localPort == port } ?: false
}
