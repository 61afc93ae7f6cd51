/*
 * Binds either the history page or the splash screen into one set of fields, chosen by
 * constructor. The history path starts at bind, which looks up each view by ID and also fills the
 * inherited selectAllIcon and deleteLayout. The splash path goes through the constructor taking a
 * LoadingAdLayoutBinding. That constructor wraps the overlay root in an ArrayWrapper, delegates to
 * the generic twelve-argument constructor, then sets the mutable splash fields, which stay null on
 * the history path.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smartswitchmobile.transfermydata.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ShimmerLayoutBinding extends FragmentHistoryBinding {
    public final FrameLayout adFrame;
    public final FrameLayout bannerFrame;
    public final Object contentHolder;
    public final CardView headerCard;
    public final ImageView image;
    public final TextView label;
    public final ViewGroup listContainer;
    public final ViewGroup placeholder;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final FrameLayout shimmerFrame;

    /**
     * The image view also becomes selectAllIcon and the frame also becomes deleteLayout, so each
     * pair refers to one widget.
     */
    public ShimmerLayoutBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, CardView cardView, CardView cardView2, CardView cardView3, ImageView imageView, FrameLayout frameLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        this.listContainer = recyclerView;
        this.headerCard = cardView;
        this.adFrame = cardView2;
        this.bannerFrame = cardView3;
        this.image = imageView;
        this.shimmerFrame = frameLayout;
        this.contentHolder = relativeLayout2;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.placeholder = linearLayout3;
        this.label = textView;
        this.selectAllIcon = imageView;
        this.deleteLayout = frameLayout;
    }

    /** Binds fragment_history (the history page); a missing view yields a null field. */
    public static ShimmerLayoutBinding bind(View v) {
        // Passes null for contentHolder and the three rows, so those fields are always null after
        // bind. A root that is not a RelativeLayout, or a view of the wrong class at any ID,
        // throws ClassCastException.
        return new ShimmerLayoutBinding((RelativeLayout) v, (RecyclerView) v.findViewById(R.id.listContainer),
                (CardView) v.findViewById(R.id.headerCard), (CardView) v.findViewById(R.id.adFrame),
                (CardView) v.findViewById(R.id.bannerFrame), (ImageView) v.findViewById(R.id.image),
                (FrameLayout) v.findViewById(R.id.shimmerFrame), null, null, null, null, (TextView) v.findViewById(R.id.label));
    }

    /**
     * Differs from the splash constructor only in its tenth parameter, so a literal null in that
     * position is ambiguous and does not compile.
     */
    public ShimmerLayoutBinding(ConstraintLayout constraintLayout, TemplateView templateView, LinearLayout linearLayout, RelativeLayout relativeLayout, CardView cardView, FrameLayout frameLayout, ImageView imageView, TemplateView templateView2, LinearLayout linearLayout2, ArrayWrapper arrayWrapper, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        this.listContainer = constraintLayout;
        this.adFrame = templateView;
        this.row1 = linearLayout;
        this.headerCard = cardView;
        this.shimmerFrame = frameLayout;
        this.image = imageView;
        this.bannerFrame = templateView2;
        this.row2 = linearLayout2;
        this.contentHolder = arrayWrapper;
        this.placeholder = shimmerFrameLayout;
        this.label = textView;
    }

    // The splash screen's views (activity_splash_screen1), set by the constructor below.
    public ConstraintLayout root;
    public TemplateView adTemplate;
    public LinearLayout adsContainer;
    public RelativeLayout adsContainerLayout;
    public CardView cardShowHide;
    public TemplateView layout12;
    public ShimmerFrameLayout shimmerViewContainer;
    public databinding.LoadingAdLayoutBinding loadingAdlayout;
    /** The same splash views under the names the splash listeners use. */
    public Object shimmerLayout;
    public Object adLoadingView;
    public View nativeAdLayout;

    /** Binds activity_splash_screen1 (SplashScreen); the loading overlay comes as its own binding. */
    public ShimmerLayoutBinding(ConstraintLayout constraintLayout, TemplateView templateView, LinearLayout linearLayout, RelativeLayout relativeLayout, CardView cardView, FrameLayout frameLayout, ImageView imageView, TemplateView templateView2, LinearLayout linearLayout2, databinding.LoadingAdLayoutBinding loadingAdLayoutBinding, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        // Dereferences loadingAdLayoutBinding before any field is set, so a null binding throws
        // NullPointerException.
        this(constraintLayout, templateView, linearLayout, relativeLayout, cardView, frameLayout, imageView, templateView2, linearLayout2, new ArrayWrapper(loadingAdLayoutBinding.root), shimmerFrameLayout, textView);
        this.root = constraintLayout;
        this.adTemplate = templateView;
        this.adsContainer = linearLayout;
        this.adsContainerLayout = relativeLayout;
        this.cardShowHide = cardView;
        this.layout12 = templateView2;
        this.shimmerViewContainer = shimmerFrameLayout;
        this.loadingAdlayout = loadingAdLayoutBinding;
        // shimmerLayout refers to the same widget as placeholder and shimmerViewContainer;
        // adLoadingView holds the ArrayWrapper, not the raw overlay root.
        this.shimmerLayout = shimmerFrameLayout;
        this.adLoadingView = this.contentHolder;
        // nativeAdLayout and headerCard are the same CardView.
        this.nativeAdLayout = cardView;
    }
}
