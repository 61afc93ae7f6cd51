// Stand-in, under the compiled name the merged dispatchers use, for fragment's DefaultSpecialEffectsController transition info (package-private in the served androidx.fragment). Only unreached merged cases name it.
package androidx.fragment.app;

public class g_2 {
    public static class b_2 {
        public void a() {
        }
    }

    public static class c_2 extends b_2 {
    }
}
