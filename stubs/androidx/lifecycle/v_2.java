// Stand-in, under the compiled name androidx.activity.TaskByKind uses, for ProcessLifecycleOwner's private counters and registry (the served lifecycle-process keeps them private). Only an unreached merged case names it.
package androidx.lifecycle;

import androidx.lifecycle.Lifecycle;

public class v_2 {
    /** The registry the process events go to. */
    public static class Registry {
        public void f(Lifecycle.Event event) {
        }
    }

    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final Registry f = new Registry();
}
