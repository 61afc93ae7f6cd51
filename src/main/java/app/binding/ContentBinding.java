/*
 * Carries the home content's views as public final fields, each filled once by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.TabBarBinding;

/**
 * Views of the home content (the contentStart include): the native-ad slot, the four cards, the
 * storage ring with its labels and the category tab bar. No argument is checked for null.
 */
public final class ContentBinding {
    public final TemplateView adTemplate;
    public final RelativeLayout adsContainerLayout;
    public final MaterialCardView cardClone;
    public final MaterialCardView cardHistory;
    public final MaterialCardView cardReceive;
    public final MaterialCardView cardSend;
    /**
     * A plain CardView, unlike the four MaterialCardView action cards.
     */
    public final CardView cardShowHide;
    public final CircularProgressIndicator circleView;
    public final ImageView illustration;
    public final RelativeLayout loadingLayout;
    public final TextView percentAge;
    /**
     * A nested binding for the tab-bar include rather than a view, so its own views are reached
     * through its fields.
     */
    public final TabBarBinding tabBar;
    public final TextView txtFree;
    public final TextView txtUsed;

    /**
     * Each parameter is stored in the field of the same name. Several share a type (four
     * MaterialCardViews, three TextViews, two RelativeLayouts), so swapping two arguments of one
     * type compiles and binds the wrong view.
     */
    public ContentBinding(TemplateView adTemplate, RelativeLayout adsContainerLayout, MaterialCardView cardClone, MaterialCardView cardHistory, MaterialCardView cardReceive, MaterialCardView cardSend, CardView cardShowHide, CircularProgressIndicator circleView, ImageView illustration, RelativeLayout loadingLayout, TextView percentAge, TabBarBinding tabBar, TextView txtFree, TextView txtUsed) {
        this.adTemplate = adTemplate;
        this.adsContainerLayout = adsContainerLayout;
        this.cardClone = cardClone;
        this.cardHistory = cardHistory;
        this.cardReceive = cardReceive;
        this.cardSend = cardSend;
        this.cardShowHide = cardShowHide;
        this.circleView = circleView;
        this.illustration = illustration;
        this.loadingLayout = loadingLayout;
        this.percentAge = percentAge;
        this.tabBar = tabBar;
        this.txtFree = txtFree;
        this.txtUsed = txtUsed;
    }
}
