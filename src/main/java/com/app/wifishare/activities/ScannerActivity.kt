/*
 * Shows a camera preview that scans QR codes and hands the first decoded text back to the calling
 * activity as the "QR_RECEIVED" extra. onCreate inflates the layout, builds the QrScanner,
 * supplies a default analyzer and decoder where none is set, then requests the camera provider.
 * The camera starts later, through ScannerRunnable, once that request completes. Alongside, a
 * connectivity LiveData logs an analytics event and the current SSID on every change. Results
 * arrive through the ScanHandler.Callback methods, and frames with no code are ignored.
 */
package com.app.wifishare.activities

import analysis.FrameAnalyzer
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import barcode.ScanResult
import com.app.smartswitchmobile.transfermydata.R
import com.app.smartswitchmobile.transfermydata.databinding.ActivityScannerBinding
import com.google.android.ads.nativetemplates.TemplateView
import decoding.CodeDecoder
import app.listeners.ActivityClickListener
import app.listeners.ViewClickListener
import network.ConnectionLiveData
import qrscan.QrScanner
import qrscan.ScanHandler
import qrscan.ScannerRunnable

class ScannerActivity : AppCompatActivity(), ScanHandler.Callback {
    var TAG: String = "ScannerActivity"
    lateinit var binding: ActivityScannerBinding
    lateinit var scanner: QrScanner

    companion object {

        /**
         * Reads the SSID of the current Wi-Fi link from the system WifiManager; WifiInfo often
         * reports the name wrapped in quotes.
         */
        fun getConnectedSsid(activity: ScannerActivity): String {
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo: WifiInfo = wifiManager.connectionInfo

            // Only a fully associated link (COMPLETED) counts, so scanning, authenticating or
            // disconnected states all yield "Not Connected".
            return if (connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                connectionInfo.ssid
            } else {
                "Not Connected"
            }
        }

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)


        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Analytics failures are caught and printed so the scanner screen still opens when logging
        // is unavailable.
        try {
            Log.d("hjhfgdfddf", "barCodeScanner_activity_for_sender")
            Controller.mFirebaseAnalytics.logEvent("barCodeScanner_activity_for_sender", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.backBtn.setOnClickListener(ViewClickListener(this, 8))

        scanner = QrScanner(this, findViewById(R.id.previewView))
        scanner.listener = this
        scanner.setup()

        // Fall back to default components before the camera is started
        if (scanner.frameAnalyzer == null) {
            scanner.frameAnalyzer = FrameAnalyzer()
        }
        if (scanner.codeDecoder == null) {
            scanner.codeDecoder = CodeDecoder()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(scanner.activity)
        scanner.cameraProviderFuture = cameraProviderFuture
        // The listener runs on the main thread once the camera provider future completes, so the
        // camera is started asynchronously after onCreate returns.
        cameraProviderFuture.addListener(ScannerRunnable(scanner, 0), ContextCompat.getMainExecutor(scanner.activity))

        // Observing with the activity as lifecycle owner stops updates when the activity is
        // destroyed; each emission logs one event and looks up the SSID again.
        ConnectionLiveData(this).observe(this, ObserverAdapter<Boolean> { isConnected ->
            if (!isConnected) {
                try {
                    Log.d("hjhfgdfddf", "NetworkConnection_not_establish")
                    Controller.mFirebaseAnalytics.logEvent("NetworkConnection_not_establish", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e(TAG, "Observer: ${getConnectedSsid(this)}")
            } else {
                try {
                    Log.d("hjhfgdfddf", "NetworkConnection_establish")
                    Controller.mFirebaseAnalytics.logEvent("NetworkConnection_establish", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e(TAG,"Observer: Connected${getConnectedSsid(this)}")
            }
        })

        binding.help.setOnClickListener(ActivityClickListener(this,10))
    }

    override fun onNoCodeFound() {
    }

    override fun onScanned(result: ScanResult?) {
        // A null result throws here before any result is set; a non-null result is turned into the
        // string returned to the caller.
        val text: String = result!!.text.toString()
        // The result and finish run under the activity's lock, so concurrent scan callbacks set
        // the result and finish one after another.
        synchronized(this) {
            val data = Intent()
            Log.e(TAG, "+++++" + data.data)
            data.putExtra("QR_RECEIVED", text)
            setResult(RESULT_OK, data)
            finish()
        }
        // finish only schedules closing, so this log still runs after the result has been set.
        Log.e("checkQRCODE", result.text.toString())
    }
}
