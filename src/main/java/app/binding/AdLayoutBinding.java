/*
 * Holds fixed references to the views of one ad layout: a small and a medium native-ad template,
 * several cards and frames, a headline and body text, an app icon, a Lottie animation and an
 * ArrayWrapper. The single constructor assigns every field once from its positional arguments,
 * with no lookup and no null check. A caller must therefore pass each view in exactly the slot its
 * field expects, because swapping two views of the same type still compiles and binds the wrong
 * widgets.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class AdLayoutBinding {
    public final LinearLayout actionRow;
    public final RelativeLayout adContainer;
    /**
     * Typed as ArrayWrapper, so what it actually holds depends on which ArrayWrapper constructor
     * the caller used.
     */
    public final ArrayWrapper adapter;
    public final RelativeLayout adFooter;
    public final LottieAnimationView animation;
    public final ImageView appIcon;
    public final CardView bottomCard;
    public final TextView bodyText;
    public final CardView card;
    public final TextView headline;
    public final RelativeLayout headerContainer;
    public final FrameLayout mediaContainer;
    public final FrameLayout mediaFrame;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout rootRow;
    public final MaterialCardView secondaryCard;
    public final TemplateView smallAd;
    public final TemplateView mediumAd;
    public final MaterialCardView topCard;

    /**
     * rootLayout takes constraintLayout2, the nineteenth argument, and bodyText takes the last
     * one; materialCardView, cardView, cardView2 and materialCardView2 map in that order to
     * topCard, card, bottomCard and secondaryCard.
     */
    public AdLayoutBinding(ConstraintLayout constraintLayout, TemplateView templateView, TemplateView templateView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, MaterialCardView materialCardView, CardView cardView, CardView cardView2, MaterialCardView materialCardView2, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView, LottieAnimationView lottieAnimationView, ArrayWrapper arrayWrapper, RelativeLayout relativeLayout3, LinearLayout linearLayout, RelativeLayout relativeLayout4, ConstraintLayout constraintLayout2, TextView textView2) {
        this.smallAd = templateView;
        this.mediumAd = templateView2;
        this.adContainer = relativeLayout;
        this.headerContainer = relativeLayout2;
        this.appIcon = imageView;
        this.topCard = materialCardView;
        this.card = cardView;
        this.bottomCard = cardView2;
        this.secondaryCard = materialCardView2;
        this.mediaFrame = frameLayout2;
        this.mediaContainer = frameLayout3;
        this.headline = textView;
        this.animation = lottieAnimationView;
        this.adapter = arrayWrapper;
        this.rootRow = relativeLayout3;
        this.actionRow = linearLayout;
        this.adFooter = relativeLayout4;
        this.rootLayout = constraintLayout2;
        this.bodyText = textView2;
    }
}
