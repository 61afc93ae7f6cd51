/*
 * Holds the permission screen's views as final fields that the caller looks up and passes in, with
 * two aliases for names that other code reads. The constructor stores each argument, then copies
 * loadingAdWrapper into adLoadingLayout and textGrant into grantButton, so each pair is one
 * object. The root is reached through getRoot, the ViewBinding method. Nothing here looks up a
 * view or checks for null.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import databinding.LoadingAdLayoutBinding;

/**
 * View binding for activity_permission (PermissionActivity looks the views up and hands them
 * in). The two ad slots are the plain set and the "1" set.
 */
public final class PermissionActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TemplateView adTemplate;
    public final TemplateView adTemplate1;
    public final RelativeLayout adsContainerLayout;
    public final RelativeLayout adsContainerLayout1;
    public final CardView cardShowHide;
    public final CardView cardShowHide1;
    public final MaterialCardView grantBtn;
    public final MaterialCardView later;
    public final LoadingAdLayoutBinding loadingAdWrapper;
    /** loadingAdWrapper under the name androidx.activity.TaskByKind reads. */
    public final LoadingAdLayoutBinding adLoadingLayout;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout loadingLayout1;
    public final TemplateView myTemplateTop;
    public final TemplateView myTemplateTop1;
    public final TextView textGrant;
    /** The grant button's label (textGrant) under the name ButtonClickListener reads. */
    public final TextView grantButton;
    public final TextView txtPermission4;

    /**
     * The sixteen arguments are positional and repeat many types. Each plain ad view is followed
     * directly by its "1" twin, so swapping a pair still compiles but makes one ad slot drive the
     * other's views.
     */
    public PermissionActivityBinding(ConstraintLayout root, TemplateView adTemplate,
            TemplateView adTemplate1, RelativeLayout adsContainerLayout,
            RelativeLayout adsContainerLayout1, CardView cardShowHide, CardView cardShowHide1,
            MaterialCardView grantBtn, MaterialCardView later,
            LoadingAdLayoutBinding loadingAdWrapper, RelativeLayout loadingLayout,
            RelativeLayout loadingLayout1, TemplateView myTemplateTop,
            TemplateView myTemplateTop1, TextView textGrant, TextView txtPermission4) {
        this.root = root;
        this.adTemplate = adTemplate;
        this.adTemplate1 = adTemplate1;
        this.adsContainerLayout = adsContainerLayout;
        this.adsContainerLayout1 = adsContainerLayout1;
        this.cardShowHide = cardShowHide;
        this.cardShowHide1 = cardShowHide1;
        this.grantBtn = grantBtn;
        this.later = later;
        this.loadingAdWrapper = loadingAdWrapper;
        // This is the same wrapper object, so showing or hiding the loading views through either
        // name shows on one layout.
        this.adLoadingLayout = loadingAdWrapper;
        this.loadingLayout = loadingLayout;
        this.loadingLayout1 = loadingLayout1;
        this.myTemplateTop = myTemplateTop;
        this.myTemplateTop1 = myTemplateTop1;
        this.textGrant = textGrant;
        // Changing grantButton's text also changes textGrant's, because they are the same
        // TextView.
        this.grantButton = textGrant;
        this.txtPermission4 = txtPermission4;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which is the only view this binding
     * exposes as its root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
