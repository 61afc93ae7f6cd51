/*
 * An abstract holder with two public, mutable view fields. Nothing here assigns them, so they stay
 * null until set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * The history page's binding as ActivityClickListener names it: selectAllIcon is the select-all
 * icon (ShimmerLayoutBinding.image) and deleteLayout the selection bar (shimmerFrame).
 */
public abstract class FragmentHistoryBinding {
    public ImageView selectAllIcon;
    public View deleteLayout;
}
