/*
 * All three methods delegate to the same library lookup, so they return the same view for the same
 * arguments and differ only in declared return type.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view with the given id among the descendants of root, or null (as
 * androidx.viewbinding.ViewBindings.findChildViewById does). The callers use it under three names.
 */
public final class ViewFinder {
    private ViewFinder() {}

    /**
     * Generic, as SmartSwitchActivity calls it (findChildViewById<FrameLayout>(...)); where the
     * caller casts the result instead (PermissionActivity), the cast gives the type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        // T is erased, so a wrong type surfaces as a ClassCastException where the caller assigns
        // the result, not here.
        return (T) ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
