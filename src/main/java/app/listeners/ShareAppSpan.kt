/*
 * A clickable text span that opens the system share chooser with a plain-text install invitation
 * followed by the current text of five TextViews, one per line. It draws its text underlined in
 * the app's off-white color.
 */
package app.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.SendFileActivity

class ShareAppSpan(
    private val activity: SendFileActivity,
    private val firstLine: TextView,
    private val secondLine: TextView,
    private val thirdLine: TextView,
    private val fourthLine: TextView,
    private val fifthLine: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        // The five lines are read when the span is tapped, so edits made to those views after the
        // span was built are included.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Heyy, Install this application to receive files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " + firstLine.text + "\n" + secondLine.text + "\n" + thirdLine.text + "\n" + fourthLine.text + "\n" + fifthLine.text
        )
        activity.startActivity(Intent.createChooser(shareIntent, "Share app via"))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // The underline and color are applied each time the span is drawn, overriding the link
        // style the base class sets just before.
        ds.setColor(activity.resources.getColor(R.color.off_white))
    }
}
