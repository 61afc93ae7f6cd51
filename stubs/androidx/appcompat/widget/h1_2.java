// Stand-in, under the compiled name androidx.activity.TaskByKind uses, for an AppCompat widget runnable (tooltip handler) that the served appcompat keeps private. Only an unreached merged case names it.
package androidx.appcompat.widget;

public class h1_2 {
    public void a() {
    }
}
