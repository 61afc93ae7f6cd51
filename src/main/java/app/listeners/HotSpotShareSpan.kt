/*
 * Clickable span for the hotspot screen. A tap opens a chooser for a plain-text ACTION_SEND share
 * whose body is a receive-files install invitation followed by the current text of five text
 * views, one per line. The span is drawn underlined in the off_white colour.
 */
package app.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.HotSpotActivity

class HotSpotShareSpan(private val activity: HotSpotActivity, private val textViewOne: TextView, private val textViewTwo: TextView,
                        private val textViewThree: TextView, private val textViewFour: TextView, private val textViewFive: TextView) : ClickableSpan(){
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        // The views are read when the span is clicked, not when it is built, so the message
        // carries whatever they show at that moment.
        intent.putExtra(Intent.EXTRA_TEXT, "Heyy, Install this application to receive files instantly: " +
                "https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " + textViewOne.text + "\n" + textViewTwo.text + "\n" + textViewThree.text
                + "\n" +  textViewFour.text + "\n" + textViewFive.text)
        activity.startActivity(Intent.createChooser(intent, "Share app via"))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first, so the underline and colour set below replace its default link
        // styling.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = activity.resources.getColor(R.color.off_white)
    }
}
