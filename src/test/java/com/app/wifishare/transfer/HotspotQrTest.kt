/*
 * Checks both ends of the hotspot pairing. The hotspot screen shows the access point's name and
 * password, draws a QR code and starts the transfer server. The scanner decodes such a code from a
 * camera frame and returns its text to the selection screen, which opens the transfer using the
 * host, port and device name the text carries. Each test starts and ends with
 * TransferTestSupport.reset, so the port and the static state are fresh.
 */
package com.app.wifishare.transfer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import app.config.AppConstants
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.HotSpotActivity
import com.app.wifishare.activities.ScannerActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qrcode.QrCodeGenerator

@RunWith(RobolectricTestRunner::class)
class HotspotQrTest {

    @Before
    fun setUp() = TransferTestSupport.reset()

    @After
    fun tearDown() = TransferTestSupport.reset()

    @Test
    fun hotspotScreenShowsTheNetworkAndItsQrAndStartsTheServer() {
        @Suppress("DEPRECATION")
        val config = WifiConfiguration().apply {
            SSID = "SmartSwitch-AP"
            preSharedKey = "secret123"
        }
        // The access point's settings, as the system would hold them (a hidden WifiManager call).
        WifiManager::class.java.getMethod("setWifiApConfiguration", WifiConfiguration::class.java)
            .invoke(app.getSystemService(WifiManager::class.java), config)
        val screen = Robolectric.buildActivity(HotSpotActivity::class.java).setup().get()

        // The broadcast is only queued at this point; idling the main looper delivers it to the
        // screen before the labels are read.
        app.sendBroadcast(Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 13))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("SmartSwitch-AP", screen.binding.networkNameText.text.toString())
        assertEquals("secret123", screen.binding.passwordText.text.toString())
        // These two are polled with waitUntil, which keeps idling the main looper, rather than
        // read once like the labels. The server must listen on the port that reset chose.
        TransferTestSupport.waitUntil { screen.binding.qrCodeImage.drawable != null }
        TransferTestSupport.waitUntil { TransferTestSupport.listening(AppConstants.PORT) }
    }

    @Test
    fun scannedHotspotQrOpensTheTransferToTheReceiver() {
        // The Wi-Fi address set here differs from the host field of the scanned text, so the
        // HOST_ADDRESS assertion below shows that the host comes from the text.
        TransferTestSupport.onWifi(ssid = "SmartSwitch-AP", address = "127.0.0.9")
        val text = "hs;4321;SmartSwitch-AP;127.0.0.1:;secret123;Receiver phone;end"
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = QrCodeGenerator.generate(text, 300, null)
        // Turns the bitmap into one byte per pixel in row order. Index i is pixel (i % 300, i /
        // 300), so i = 301 is pixel (1, 1). A red value under 128 becomes 0 and anything else
        // becomes 255.
        val luminance = ByteArray(300 * 300) { i ->
            (if (Color.red(bitmap.getPixel(i % 300, i / 300)) < 128) 0 else 255).toByte()
        }
        assertEquals(1, ProcessCameraProvider.pushFrame(300, 300, luminance))
        TransferTestSupport.waitUntil { scanner.isFinishing }
        val result = shadowOf(scanner).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals(text, result.getStringExtra("QR_RECEIVED"))

        val selection = Robolectric.buildActivity(SelectionActivity::class.java).setup().get()
        // receiveResult matches its intent to this earlier start to find request code 1. The
        // scanner intent is then read off the queue, so the next read shows only what the result
        // caused.
        selection.startActivityForResult(Intent(selection, ScannerActivity::class.java), 1)
        shadowOf(selection).nextStartedActivity
        shadowOf(selection).receiveResult(Intent(selection, ScannerActivity::class.java), Activity.RESULT_OK, result)
        val next = shadowOf(selection).nextStartedActivity
        assertNotNull(next)
        assertEquals(DataTransferActivity::class.java.name, next.component!!.className)
        assertEquals("127.0.0.1", next.getStringExtra("HOST_ADDRESS"))
        // The second field of the text, 4321, ends up in AppConstants.serverPort.
        assertEquals(4321, AppConstants.serverPort)
        assertTrue(next.getStringExtra("DEVICE_NAME") == "Receiver phone")
    }
}
