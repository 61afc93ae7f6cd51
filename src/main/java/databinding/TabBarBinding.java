/*
 * Finds five category tabs and their five count labels under a root view and keeps them together.
 * bind looks each id up in a fixed order, stops at the first one missing, and passes the found
 * views to the constructor in that same order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.smartswitchmobile.transfermydata.R;

/**
 * The home category tab bar (home_tab_bar): apps, documents, images, music and videos, each a tab
 * with its file count.
 */
public final class TabBarBinding {
    public final View firstTab;
    public final View secondTab;
    public final View thirdTab;
    public final View fourthTab;
    public final View fifthTab;
    public final TextView firstCountView;
    public final TextView secondCountView;
    public final TextView thirdCountView;
    public final TextView fourthCountView;
    public final TextView fifthCountView;

    public TabBarBinding(View firstTab, View secondTab, View thirdTab, View fourthTab, View fifthTab, TextView firstCountView, TextView secondCountView, TextView thirdCountView, TextView fourthCountView, TextView fifthCountView) {
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
        this.firstCountView = firstCountView;
        this.secondCountView = secondCountView;
        this.thirdCountView = thirdCountView;
        this.fourthCountView = fourthCountView;
        this.fifthCountView = fifthCountView;
    }

    /** Throws NullPointerException naming the first missing view, like a generated binding. */
    public static TabBarBinding bind(View view) {
        // The order matters: indexes 0 to 4 are the tabs and 5 to 9 the count labels, matching the
        // constructor's parameters.
        int[] ids = {R.id.firstTab, R.id.secondTab, R.id.thirdTab, R.id.fourthTab, R.id.fifthTab,
                R.id.firstCountView, R.id.secondCountView, R.id.thirdCountView, R.id.fourthCountView, R.id.fifthCountView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches only the children of view and their descendants, not view itself, and finds
            // nothing when view is not a ViewGroup.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // For example, when only fourthCountView is absent, the loop stops at index 8 and
                // the message carries that id's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The count labels are cast here, so one of those ids placed on a view other than a
        // TextView fails with a ClassCastException.
        return new TabBarBinding(views[0], views[1], views[2], views[3], views[4],
                (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
