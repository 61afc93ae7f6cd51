/*
 * Holds the second premium screen's views as final fields supplied by the caller. It looks nothing
 * up and checks nothing for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of activity_premium_secondflow (PremiumActivity_secondFlow binds it by hand). */
public final class PremiumSecondFlowBinding implements ViewBinding {
    /**
     * It is private, so callers reach it only through getRoot, which ViewBinding requires.
     */
    private final RelativeLayout root;
    public final MaterialCardView btnSub;
    public final ImageView crossBtn;
    public final ImageView crossTwo;
    public final TextView privacyLink;
    public final TextView tryLimited;
    public final TextView txtStart;
    public final TextView txtWeekly;

    /**
     * The seven views after root are matched by position. crossBtn and crossTwo share a type, as
     * do the four TextViews, so swapping any two of them still compiles and binds the wrong view.
     */
    public PremiumSecondFlowBinding(RelativeLayout root, MaterialCardView btnSub, ImageView crossBtn,
                                    ImageView crossTwo, TextView privacyLink, TextView tryLimited,
                                    TextView txtStart, TextView txtWeekly) {
        this.root = root;
        this.btnSub = btnSub;
        this.crossBtn = crossBtn;
        this.crossTwo = crossTwo;
        this.privacyLink = privacyLink;
        this.tryLimited = tryLimited;
        this.txtStart = txtStart;
        this.txtWeekly = txtWeekly;
    }

    /**
     * Returns the RelativeLayout passed to the constructor.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
