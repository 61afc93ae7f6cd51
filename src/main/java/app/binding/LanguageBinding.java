/*
 * Holds the language screen's views as final fields supplied by the caller, under two naming
 * schemes. The constructor stores every argument under its row name, then copies the same
 * references into fields named by language. Both names point at one view, so a change made through
 * either shows on screen. Only eight ticks get a language name: the en-rGB tick btnTick1 and the
 * es-rUS tick btnTick03 are reached only by their row names. Nothing here looks up a view or
 * checks for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import databinding.LoadingAdLayoutBinding;

/**
 * View binding of activity_language (LanguageActivity builds it by hand). Rows and languages:
 * l01/t01 en, l1/t1 en-rGB, l2/t2 ko, l3/t3 es, l03/t03 es-rUS, l4/t4 ja, l5/t5 tr, l6/t6 fr,
 * l7/t7 pl, l8/t8 de; btnTickN is the tick of row N. The language listeners reach the same
 * labels and ticks by language name.
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final MaterialCardView applyBtn;
    public final ImageView btnTick01, btnTick03, btnTick1, btnTick2, btnTick3, btnTick4, btnTick5, btnTick6, btnTick7, btnTick8;
    public final LinearLayout l01, l03, l1, l2, l3, l4, l5, l6, l7, l8;
    public final CardView linearLayoutAds;
    public final LoadingAdLayoutBinding loadingAdlayout;
    public final TemplateView myTemplate, myTemplateLarge, myTemplateTop;
    public final RelativeLayout rlAds, rlLoading, rlLoadinglarger;
    public final TextView t01, t03, t1, t2, t3, t4, t5, t6, t7, t8;

    // By language, as the row listeners name them.
    public final TextView englishLabel, ukEnglishLabel, koreanLabel, spanishLabel, usSpanishLabel,
            japaneseLabel, turkishLabel, frenchLabel, polishLabel, germanLabel;
    /**
     * englishCheck is btnTick01, and the other seven map to btnTick2 through btnTick8. Row 1 and
     * row 03 have no tick named by language.
     */
    public final ImageView englishCheck, koreanCheck, spanishCheck, japaneseCheck, turkishCheck,
            frenchCheck, polishCheck, germanCheck;

    /**
     * The forty arguments are matched by position. In each group the 0-prefixed rows come first
     * (btnTick01, btnTick03, then btnTick1 to btnTick8, and the same for l and t). Moving an
     * argument still compiles but binds a row to the wrong language.
     */
    public LanguageBinding(ConstraintLayout root, MaterialCardView applyBtn,
            ImageView btnTick01, ImageView btnTick03, ImageView btnTick1, ImageView btnTick2, ImageView btnTick3,
            ImageView btnTick4, ImageView btnTick5, ImageView btnTick6, ImageView btnTick7, ImageView btnTick8,
            LinearLayout l01, LinearLayout l03, LinearLayout l1, LinearLayout l2,
            LinearLayout l3, LinearLayout l4, LinearLayout l5, LinearLayout l6,
            LinearLayout l7, LinearLayout l8, CardView linearLayoutAds, LoadingAdLayoutBinding loadingAdlayout,
            TemplateView myTemplate, TemplateView myTemplateLarge, TemplateView myTemplateTop,
            RelativeLayout rlAds, RelativeLayout rlLoading, RelativeLayout rlLoadinglarger,
            TextView t01, TextView t03, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5,
            TextView t6, TextView t7, TextView t8) {
        this.root = root;
        this.applyBtn = applyBtn;
        this.btnTick01 = btnTick01;
        this.btnTick03 = btnTick03;
        this.btnTick1 = btnTick1;
        this.btnTick2 = btnTick2;
        this.btnTick3 = btnTick3;
        this.btnTick4 = btnTick4;
        this.btnTick5 = btnTick5;
        this.btnTick6 = btnTick6;
        this.btnTick7 = btnTick7;
        this.btnTick8 = btnTick8;
        this.l01 = l01;
        this.l03 = l03;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.l5 = l5;
        this.l6 = l6;
        this.l7 = l7;
        this.l8 = l8;
        this.linearLayoutAds = linearLayoutAds;
        this.loadingAdlayout = loadingAdlayout;
        this.myTemplate = myTemplate;
        this.myTemplateLarge = myTemplateLarge;
        this.myTemplateTop = myTemplateTop;
        this.rlAds = rlAds;
        this.rlLoading = rlLoading;
        this.rlLoadinglarger = rlLoadinglarger;
        this.t01 = t01;
        this.t03 = t03;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
        this.t8 = t8;
        // Language names from here on. For example, koreanLabel and t2 are one TextView, so
        // setting its text through either name updates row l2.
        this.englishLabel = t01;
        this.englishCheck = btnTick01;
        this.ukEnglishLabel = t1;
        this.koreanLabel = t2;
        this.koreanCheck = btnTick2;
        this.spanishLabel = t3;
        this.spanishCheck = btnTick3;
        this.usSpanishLabel = t03;
        this.japaneseLabel = t4;
        this.japaneseCheck = btnTick4;
        this.turkishLabel = t5;
        this.turkishCheck = btnTick5;
        this.frenchLabel = t6;
        this.frenchCheck = btnTick6;
        this.polishLabel = t7;
        this.polishCheck = btnTick7;
        this.germanLabel = t8;
        this.germanCheck = btnTick8;
    }

    /**
     * Returns the ConstraintLayout handed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
