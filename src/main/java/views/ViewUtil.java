/*
 * Returns the given payload object unchanged and never reads view.
 */
package views;

import android.view.View;

/** Hands content to a view; returns what it did not take (all of it: no view here takes content). */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
