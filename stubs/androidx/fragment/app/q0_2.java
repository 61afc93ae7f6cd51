// Stand-in, under the compiled name the merged dispatchers use, for fragment's SpecialEffectsController internals: the served androidx.fragment keeps them package-private, so no call can reach the real ones. Only unreached merged cases name it.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class q0_2 {
    /** The fragment of an operation (its view). */
    public static class FragmentRef {
        public View mView;
    }

    /** An operation: a = its final state, c = its fragment; a() cancels it. */
    public static class c_2 {
        public int a;
        public FragmentRef c;

        public void a() {
        }
    }

    public static class b_2 extends c_2 {
    }

    /** The pending operations. */
    public final List<c_2> b = new ArrayList<>();
}
