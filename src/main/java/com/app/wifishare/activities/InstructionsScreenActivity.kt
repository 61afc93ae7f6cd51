/*
 * Shows a mode's setup steps and picks the texts and the next screen from the wifiOrHotspot extra.
 * The buttons are handled by shared listeners, which get this activity and the prepared next
 * intent. When the hotspot sender's scanner returns, its result is passed back unchanged to
 * whatever opened this screen, so the caller reads the QR as if it had launched the scanner
 * itself.
 */
package com.app.wifishare.activities

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ActionClickListener2
import app.listeners.ActivityClickListener
import app.listeners.DialogClickListener2
import app.listeners.NavigationClickListener2
import com.app.smartswitchmobile.transfermydata.R
import kotlin.jvm.internal.Ref

/**
 * The steps to follow on the other phone before a mode starts. "Done" opens the mode's screen
 * (the scanner for a hotspot sender, whose result goes back to the selection screen); "don't show
 * again" remembers the choice for that mode.
 */
class InstructionsScreenActivity : AppCompatActivity() {

    /** The step texts, as the share button reads them. */
    class Binding(root: Activity) {
        @JvmField val heading: TextView = root.findViewById(R.id.heading)
        @JvmField val stepOneText: TextView = root.findViewById(R.id.stepOneText)
        @JvmField val stepTwoText: TextView = root.findViewById(R.id.stepTwoText)
        @JvmField val stepThreeText: TextView = root.findViewById(R.id.stepThreeText)
        @JvmField val stepFourText: TextView = root.findViewById(R.id.stepFourText)
        @JvmField val stepFiveText: TextView = root.findViewById(R.id.stepFiveText)
    }

    lateinit var binding: Binding

    /** The mode (the wifiOrHotspot extra), e.g. "send_hotspot0" or "receive_hotspot1". */
    @JvmField var transferType: String = ""
    @JvmField var editor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions_screen)
        binding = Binding(this)
        transferType = intent.getStringExtra("wifiOrHotspot") ?: ""
        editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()

        // The heading, the step texts and the next screen all come from the prefix and the last
        // character of transferType. For example, "send_hotspot1" gets the receiver heading,
        // hotspot steps four and five, the clone step three and ScannerActivity as its next
        // screen. "receive_wifi0" keeps the default steps and goes to ReceiveFileActivity.
        val sending = transferType.startsWith("send")
        binding.heading.setText(if (sending) R.string.heading_receiver else R.string.heading_sender)
        if (transferType.startsWith("send_hotspot")) {
            binding.stepFourText.setText(R.string.point4_receiver_hotspot)
            binding.stepFiveText.setText(R.string.point5_receiver_hotspot)
        }
        if (transferType.endsWith("1")) binding.stepThreeText.setText(R.string.point3_receiver_clone)

        // The next intent is built once and wrapped in a Ref, so the done listener and the
        // don't-show listener share the same object.
        val next = Ref.ObjectRef<Intent>()
        next.element = Intent(this, nextScreen()).putExtra("wifiOrHotspot", transferType)
        findViewById<View>(R.id.backBtn).setOnClickListener(ActivityClickListener(this, 5))
        findViewById<View>(R.id.share_btn).setOnClickListener(ActionClickListener2(this, 2))
        findViewById<View>(R.id.done_btn).setOnClickListener(DialogClickListener2(next, this, 4))
        findViewById<View>(R.id.dontShowBtn).setOnClickListener(NavigationClickListener2(this, next, 2))
    }

    /**
     * Any value that matches no prefix, including the empty default, falls through to
     * ReceiveFileActivity.
     */
    private fun nextScreen(): Class<out Activity> = when {
        transferType.startsWith("send_hotspot") -> ScannerActivity::class.java
        transferType.startsWith("receive_hotspot") -> HotSpotActivity::class.java
        transferType.startsWith("send_wifi") -> SendFileActivity::class.java
        else -> ReceiveFileActivity::class.java
    }

    /** The scanner's result goes on to the selection screen that opened this one. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner's request codes are relayed. Any result code, including a cancel, goes
        // back with its data before this screen closes.
        if (requestCode == 1 || requestCode == 101) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val PREFS_NAME: String = "instructions"
    }
}
