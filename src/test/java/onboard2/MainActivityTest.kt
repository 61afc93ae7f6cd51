/*
 * Checks that activity_main's data binding first shows the User name set in onCreate and then
 * follows a later set of that ObservableField. The test reaches the binding through the tag that
 * data binding puts on the layout root.
 */
package onboard2

import android.view.ViewGroup
import android.widget.TextView
import app.binding.MainBinding
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Issue 4 job 5: activity_main's text follows the bound User's ObservableField. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun boundTextShowsUserValueAndFollowsLaterSet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.userText)
        assertEquals("changed in on Create", text.text.toString())

        // The first child of the content frame is the inflated layout root, which holds its
        // binding under the R.id.dataBinding tag.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        (root.getTag(R.id.dataBinding) as MainBinding).user.name.set("set later")
        // The binding applies the change through the looper, so the looper is drained before the
        // text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("set later", text.text.toString())
    }
}
