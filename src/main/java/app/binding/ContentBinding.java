package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentBinding {
    public final ArrayWrapper adapter;
    public final AppBarStartBinding header;
    public final ShimmerFrameLayout shimmer;
    public final ConstraintLayout mainLayout;

    /**
     * The included app bar binding is stored beside the views it sits with. No argument is checked
     * for null.
     */
    public ContentBinding(AppBarStartBinding appBarStartBinding, ConstraintLayout constraintLayout, ArrayWrapper arrayWrapper, ShimmerFrameLayout shimmerFrameLayout) {
        this.header = appBarStartBinding;
        this.mainLayout = constraintLayout;
        this.adapter = arrayWrapper;
        this.shimmer = shimmerFrameLayout;
    }
}
