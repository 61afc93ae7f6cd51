package com.app.wifishare.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.ReceivingDataBinding
import app.config.AppConstants
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import app.listeners.DialogClickListener
import app.listeners.DialogClickListener2
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.BaseAdView
import connection.ConnectionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionManager
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The sender's transfer screen. It connects to HOST_ADDRESS on AppConstants.serverPort and writes
 * the selected files the way ReceiveFilesCoroutine reads them: an int count, then for each file
 * its name (writeUTF), its size (long) and its bytes.
 */
class DataTransferActivity : AppCompatActivity() {

    lateinit var binding: ReceivingDataBinding

    // The banner slot; the ads code fills it.
    @JvmField
    var adView: BaseAdView? = null
    @JvmField
    var adLoaded: Boolean = false
    val adContainer: View?
        get() = if (::binding.isInitialized) binding.adContainer else null

    /** Set once the last file is written and the done view shows. */
    var transferFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReceivingDataBinding.bind(layoutInflater.inflate(R.layout.activity_data_transfer, null, false))
        setContentView(binding.root)
        binding.backBtn.setOnClickListener(ActivityClickListener(this, 1))
        binding.doneBtn.setOnClickListener(ButtonClickListener(this, 0))

        val host = intent.getStringExtra("HOST_ADDRESS")
        if (host.isNullOrEmpty()) {
            Log.e("DataTransfer", "no host to send to")
            return
        }
        val files = Controller.fileInfoMap.values.map { File(it.path.toString()) }
        sentCount = 0
        totalCount = files.size
        StartActivity.isTransferring = true
        onProgress(this, 0f)
        SessionManager.getInstance().job = CoroutineScope(Dispatchers.IO).launch {
            sendFiles(host, AppConstants.serverPort, files)
        }
    }

    private fun sendFiles(host: String, port: Int, files: List<File>) {
        try {
            val socket = connect(host, port)
            ConnectionHolder.socket = socket
            val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
            out.writeInt(files.size)
            val buffer = ByteArray(8192)
            var shown = -1
            for ((index, file) in files.withIndex()) {
                val size = file.length()
                out.writeUTF(file.name)
                out.writeLong(size)
                var written = 0L
                FileInputStream(file).use { input ->
                    while (written < size) {
                        val read = input.read(buffer, 0, minOf(buffer.size.toLong(), size - written).toInt())
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        written += read
                        // Each file is worth an equal share of the whole, as on the receiving side.
                        val percent = (index + written.toFloat() / size) * 100f / files.size
                        if (percent.toInt() != shown && percent < 100f) {
                            shown = percent.toInt()
                            runOnUiThread { onProgress(this, percent) }
                        }
                    }
                }
                runOnUiThread { sentCount = index + 1 }
            }
            out.flush()
            runOnUiThread { onProgress(this, 100f) }
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, "Connection Lost", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /** The receiver may still be starting its server, so a refused connection is tried again. */
    private fun connect(host: String, port: Int): Socket {
        var attempt = 0
        while (true) {
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
                return socket
            } catch (e: IOException) {
                socket.close()
                if (++attempt >= CONNECT_ATTEMPTS) throw e
                Thread.sleep(RETRY_DELAY_MS)
            }
        }
    }

    /** Called by the progress continuation once everything is sent. */
    fun onTransferFinished() {
        transferFinished = true
        try {
            ConnectionHolder.socket?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * While sending, back asks whether to cancel the transfer; afterwards it asks whether to leave.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer_exit)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val message = dialog.findViewById<TextView>(R.id.message)
        if (transferFinished) {
            message.setText(R.string.exit_transfer_message)
            dialog.findViewById<TextView>(R.id.btnYes).setOnClickListener(DialogClickListener(dialog, this, 0))
        } else {
            message.setText(R.string.cancel_transfer_message)
            dialog.findViewById<TextView>(R.id.btnYes).setOnClickListener(DialogClickListener2(dialog, this, 0))
        }
        dialog.findViewById<TextView>(R.id.btnNo).setOnClickListener(ActivityClickListener(dialog, 2))
        dialog.show()
    }

    companion object {
        private const val CONNECT_ATTEMPTS = 10
        private const val CONNECT_TIMEOUT_MS = 5000
        private const val RETRY_DELAY_MS = 1000L

        var sentCount: Int = 0
        var totalCount: Int = 0
    }
}
