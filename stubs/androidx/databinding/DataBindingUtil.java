// Stand-in for AndroidX data binding's androidx.databinding.DataBindingUtil.
// There is no generated binder mapper here: a data-binding layout names its binding class in the
// root view's android:tag (e.g. android:tag="app.binding.MainBinding"); that class must have a
// public static bind(View) method. The binding's views are written at once (executePendingBindings).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DataBindingUtil {
    private DataBindingUtil() {}

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout (no binding class in its tag)");
        }
        try {
            // Each call makes a new binding, whereas AndroidX's bind returns the binding already
            // attached to root.
            Method bind = Class.forName((String) tag).getMethod("bind", View.class);
            T binding = (T) bind.invoke(null, root);
            // Views are written before this returns, whereas an AndroidX binding applies its first
            // pass on the next frame.
            binding.executePendingBindings();
            return binding;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Binding class not usable: " + tag, e);
        }
    }
}
