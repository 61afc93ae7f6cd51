/*
 * Holds the activity_history views as final fields that the caller passes in, and looks nothing up
 * itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/** Views of activity_history. tabBar and tabs are the same tab bar as tabBarBind. */
public final class ActivityHistoryBinding {
    public final RelativeLayout root;
    public final ImageView ivBackBtn;
    public final TabBarBinding tabBarBind;
    public final TabBarBinding tabBar;
    public final TabBarBinding tabs;
    public final ViewPager view_pager;

    /**
     * No argument is checked for null. All three tab-bar fields get the single tabBarBind
     * reference, so none of them can differ from the others.
     */
    public ActivityHistoryBinding(RelativeLayout root, ImageView ivBackBtn, TabBarBinding tabBarBind, ViewPager view_pager) {
        this.root = root;
        this.ivBackBtn = ivBackBtn;
        this.tabBarBind = tabBarBind;
        this.tabBar = tabBarBind;
        this.tabs = tabBarBind;
        this.view_pager = view_pager;
    }
}
