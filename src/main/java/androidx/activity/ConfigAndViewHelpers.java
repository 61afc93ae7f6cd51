/*
 * Static helpers with no state, so each result depends only on the arguments.
 */
package androidx.activity;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/** Helpers the merged dispatchers call (camera options, view state). */
public final class ConfigAndViewHelpers {
    private ConfigAndViewHelpers() {
    }

    /** The options of a camera config; the config stand-in lists none. */
    public static Set options(Object config) {
        return Collections.emptySet();
    }

    /** The value of one option of a camera config. */
    public static Object option(Object config, z.a0_2.a_2 option) {
        // Only a z.a0_2 config is asked through f. Any other object, null included, gives null.
        return config instanceof z.a0_2 ? ((z.a0_2) config).f(option) : null;
    }

    /** Applies a fragment operation's final state to its view: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void applyViewState(int state, View view) {
        // For state 1, a view with no ViewGroup parent is left as it is, and any state outside 1
        // to 4 changes nothing.
        if (state == 1) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        } else if (state == 2) {
            view.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            view.setVisibility(View.GONE);
        } else if (state == 4) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void k(Object value) {
    }
}
