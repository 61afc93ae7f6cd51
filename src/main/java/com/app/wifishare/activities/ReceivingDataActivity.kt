/*
 * Registers itself as the single ProgressHolder listener when created and unregisters on destroy.
 * It moves the file-count and progress callbacks onto the UI thread. The file total lives in the
 * companion, so every instance shares it and the Java listeners can see it. When the receive ends,
 * onTransferFinished closes the accepted sender socket and clears ClientConnection.isConnected.
 */
package com.app.wifishare.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app.tasks.AdLoaderHolder
import app.binding.ReceivingDataBinding
import app.listeners.ActionClickListener2
import app.listeners.ActionClickListener3
import app.listeners.TabAndRatingClickListener
import app.listeners.ViewClickListener
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.BaseAdView
import connection.ClientConnection
import progress.ProgressHolder
import java.io.IOException

/**
 * The receiver's transfer screen. The receive work reports to it through ProgressHolder, and it
 * shows "Received x out of y", the percentage and, at the end, the done view.
 */
class ReceivingDataActivity : AdLoaderHolder(), ProgressHolder.Listener {

    lateinit var binding: ReceivingDataBinding
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor

    // The banner slot; the ads code fills it.
    @JvmField
    var adView: BaseAdView? = null
    @JvmField
    var adInitialized: Boolean = false
    /**
     * This is null until onCreate has bound the layout, so ad code that runs earlier gets no
     * container instead of an exception.
     */
    val adContainer: View?
        get() = if (::binding.isInitialized) binding.adContainer else null

    /** The rating prompt is offered only on this screen's first completed receive. */
    var isFirstReceive: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReceivingDataBinding.bind(layoutInflater.inflate(R.layout.activity_receiving_data, null, false))
        setContentView(binding.root)
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        prefsEditor = prefs.edit()
        binding.backBtn.setOnClickListener(ViewClickListener(this, 7))
        binding.doneBtn.setOnClickListener(ActionClickListener2(this, 7))
        // Replaces any earlier listener, so progress from the receive reaches only the most
        // recently created screen.
        ProgressHolder.listener = this
    }

    override fun onFileCount(count: Int) {
        // The callbacks may arrive off the UI thread, so the count is written inside
        // runOnUiThread.
        runOnUiThread { totalCount = count }
    }

    override fun onProgress(progress: Float) {
        runOnUiThread { onProgress(this, progress) }
    }

    /** Called by the progress continuation once every file is in. */
    fun onTransferFinished() {
        // Errors from closing are ignored, so isConnected is always cleared. Once it is false,
        // ClientConnection.retry would start a new server thread.
        try {
            ClientConnection.socket?.close()
        } catch (e: IOException) {
        }
        ClientConnection.isConnected = false
    }

    /** Back offers going home (which ends the receive) or leaving the app in the background. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer_exit)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.message).setText(R.string.finish_receive_message)
        val home = dialog.findViewById<TextView>(R.id.btnYes)
        home.setText(R.string.finish_receive_home)
        home.setOnClickListener(TabAndRatingClickListener(dialog, this, 2))
        val background = dialog.findViewById<TextView>(R.id.btnNo)
        background.setText(R.string.finish_receive_background)
        background.setOnClickListener(ActionClickListener3(dialog, this, 4))
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared only while this instance still holds it, so a newer screen that
        // registered later keeps its callbacks.
        if (ProgressHolder.listener === this) ProgressHolder.listener = null
    }

    /** The companion's type, as the Java listeners name it. */
    abstract class ReceivingDataActivityCompanion {
        /**
         * The count is kept on the companion object, so one value is shared across instances. A
         * new screen sees the last count until onFileCount sets it again.
         */
        var totalCount: Int = 0
    }

    companion object : ReceivingDataActivityCompanion() {
        private const val PREFS_NAME = "rating"
    }
}
