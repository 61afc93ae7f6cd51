// Stand-in, under the compiled name androidx.activity.TaskByKind uses, for a WorkManager system-alarm internal (not public in the served work-runtime). Only an unreached merged case names it.
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static void c(c_2 owner) {
    }
}
