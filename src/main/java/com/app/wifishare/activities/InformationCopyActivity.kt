/*
 * Copies the clone selection into the shared send map, switches the app to the sending side and
 * hands over to SelectionActivity with checkFlow "1". It shows no layout of its own and closes
 * itself straight away.
 */
package com.app.wifishare.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The clone sender's copy screen. It takes the files handed on in InformationToService to the
 * sender's connection (the selection screen of the clone flow, checkFlow "1", as the sender),
 * which then sends them with the same transfer as the send flow (DataTransferActivity sends
 * Controller.fileInfoMap).
 */
class InformationCopyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map is cleared first, so files left over from an earlier selection are not sent
        // along with these.
        Controller.fileInfoMap.clear()
        Controller.fileInfoMap.putAll(InformationToService.fileInfo)
        Controller.isSendFlow = true
        val intent = Intent(this, SelectionActivity::class.java)
        intent.putExtra("checkFlow", "1")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }
}
