/*
 * Builds one HistoryFragment per page and passes it the page number as the section_number
 * argument, so position 0 becomes 1 and position 4 becomes 5.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The five history pages: images, videos, audio, documents, apk (section_number 1..5). */
class TabPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Creates a new fragment on every call. FragmentPagerAdapter calls this only when it has no
     * fragment for that position yet.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = HistoryFragment()
        fragment.arguments = Bundle().apply { putInt("section_number", position + 1) }
        return fragment
    }

    /**
     * Must stay at 5 so that the section numbers run from 1 to 5.
     */
    override fun getCount(): Int = 5
}
