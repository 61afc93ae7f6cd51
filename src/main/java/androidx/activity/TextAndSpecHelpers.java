/*
 * Collects static helpers: building text that describes a RecyclerView, joining a prefix and a
 * number, reading typed values from SpecProperties by key, a linear remap, and turning int codes
 * into names. None of them keeps state, so they can be called in any order.
 */
package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationSpec;
import spec.SpecProperties;
import spec.SpringSpec;
import spec.TweenSpec;

public final class TextAndSpecHelpers {
    /**
     * Appends to the given builder and returns all of its text, including anything already there.
     */
    public static String h(RecyclerView view, StringBuilder sb) {
        // String concatenation writes a null adapter, layout manager or context as the text null,
        // but view itself must be non-null because getAdapter is called on it.
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    /**
     * For example, i("n=", -3) gives "n=-3", and a null prefix gives "null-3".
     */
    public static String i(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Returns a new builder that holds only c, ready for further appends.
     */
    public static StringBuilder j(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * null is passed as the fallback for a missing key, here and in b to e.
     */
    public static AnimationSpec a(SpecProperties specProperties) {
        return specProperties.get(SpecProperties.ANIMATION_KEY, null);
    }

    public static SpringSpec.Config b(SpecProperties specProperties) {
        return specProperties.get(SpecProperties.TRANSITION_KEY, null);
    }

    public static SpringSpec c(SpecProperties specProperties) {
        return specProperties.get(SpecProperties.SPRING_KEY, null);
    }

    public static TweenSpec d(SpecProperties specProperties) {
        return specProperties.get(SpecProperties.TWEEN_KEY, null);
    }

    public static TweenSpec.TweenOptions e(SpecProperties specProperties) {
        return specProperties.get(SpecProperties.TWEEN_OPTIONS_KEY, null);
    }

    /**
     * A missing entry yields 0. A stored value that is not an Integer fails the cast.
     */
    public static int f(SpecProperties specProperties) {
        return (Integer) specProperties.get(SpecProperties.INT_KEY, 0);
    }

    /**
     * Linear remap, for example g(5, 1, 2, 3) = (5 - 1) * 2 + 3 = 11.
     */
    public static float g(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    /**
     * Unknown states give the text "null", never a null reference. scopeTypeName and
     * errorCodeName do the same.
     */
    public static String stateName(int state) {
        // Only codes 1 to 4 have names, so 0, 5 and negative codes all fall through to the last
        // line.
        if (state == 1) return "IDLE";
        if (state == 2) return "QUEUING";
        if (state == 3) return "QUEUED";
        if (state == 4) return "RUNNING";
        return "null";
    }

    public static String scopeTypeName(int scopeType) {
        if (scopeType == 1) return "SUPERTYPE";
        if (scopeType == 2) return "COMMON";
        return "null";
    }

    public static String errorCodeName(int errorCode) {
        if (errorCode == 1) return "ERROR";
        return "null";
    }
}
