/*
 * Holds one ConstraintLayout under three names, so each screen can use the field it expects. All
 * three point to the same view, so a visibility change through any of them affects the others.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps the loading_adlayout include ("loading ad..." overlay), whose root is a ConstraintLayout.
 */
public final class LoadingAdLayoutBinding {
    public final ConstraintLayout root;
    /** The root under the name SmartSwitchActivity uses (its ArrayWrapper's items). */
    public final ConstraintLayout items;
    /** The root under the name PermissionActivity uses. */
    public final ConstraintLayout loadingAdlayout;

    public LoadingAdLayoutBinding(ConstraintLayout root) {
        this.root = root;
        this.items = root;
        this.loadingAdlayout = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
