/*
 * Feeds a pager with five FileChoosingFragment pages, one per file category.
 */
package app.filechooser

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment = FileChoosingFragment()
        fragment.arguments = Bundle().apply {
            // Positions are 0-based and sections 1-based: position 0 gives section 1 (images),
            // position 4 gives section 5 (apps).
            putInt("section_number", position  + 1)
        }
        return fragment
    }

    override fun getCount(): Int {
        return 5
    }
}
