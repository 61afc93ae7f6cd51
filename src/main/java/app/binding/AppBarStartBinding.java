/*
 * Stores the four views the caller passes in as final fields and adds overlay as a second name for
 * one of them. It inflates nothing and looks nothing up.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.LoadingAdLayoutBinding;

/**
 * Views of the app_bar_start include: the home content, the language button, the loading-ad
 * overlay and the shimmer. No argument is checked for null.
 */
public final class AppBarStartBinding {
    public final ContentBinding contentStart;
    public final ConstraintLayout languageBtn;
    public final LoadingAdLayoutBinding loadingAdlayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    /** loadingAdlayout under the name app.camera.ActionRunnable reads. */
    public final LoadingAdLayoutBinding overlay;

    public AppBarStartBinding(ContentBinding contentStart, ConstraintLayout languageBtn, LoadingAdLayoutBinding loadingAdlayout, ShimmerFrameLayout shimmerViewContainer) {
        this.contentStart = contentStart;
        this.languageBtn = languageBtn;
        this.loadingAdlayout = loadingAdlayout;
        this.shimmerViewContainer = shimmerViewContainer;
        // This is the same object, not a copy, so showing or hiding the loading-ad views through
        // overlay changes what loadingAdlayout holds.
        this.overlay = loadingAdlayout;
    }
}
