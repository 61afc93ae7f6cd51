/*
 * Holds the views of the smart-switch screen, turning the included ad-loading layout into its own
 * LoadingAdLayoutBinding while the binding is built.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding.ArrayWrapper;

/**
 * Binding of activity_smart_switch (SmartSwitchActivity binds it by hand). The activity wraps the
 * loading_adlayout include in an ArrayWrapper; it is kept as its binding, whose items is its root.
 */
public final class SmartSwitchBinding implements ViewBinding {
    /**
     * Private, unlike the other views, and read only through getRoot.
     */
    private final RelativeLayout root;
    public final FrameLayout adFrame;
    public final ImageView backBtn;
    public final MaterialCardView imgReceiver;
    public final MaterialCardView imgSender;
    public final LoadingAdLayoutBinding loadingAdLayout;
    /** loadingAdLayout under the name androidx.activity.TaskByKind reads. */
    public final LoadingAdLayoutBinding adLoadingLayout;

    public SmartSwitchBinding(RelativeLayout root, FrameLayout adFrame, ImageView backBtn,
                              MaterialCardView imgReceiver, MaterialCardView imgSender,
                              ArrayWrapper loadingAdLayout) {
        this.root = root;
        this.adFrame = adFrame;
        this.backBtn = backBtn;
        this.imgReceiver = imgReceiver;
        this.imgSender = imgSender;
        // The wrapper's items must be the include's ConstraintLayout root; anything else fails
        // this cast with a ClassCastException as the binding is built.
        this.loadingAdLayout = new LoadingAdLayoutBinding((ConstraintLayout) loadingAdLayout.items);
        // Both names refer to one LoadingAdLayoutBinding, so a change made through either is seen
        // through the other.
        this.adLoadingLayout = this.loadingAdLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
