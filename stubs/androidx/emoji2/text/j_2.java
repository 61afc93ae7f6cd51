// Stand-in, under the compiled name androidx.activity.TaskByKind uses, for an emoji2 font-loader step that the served emoji2 keeps private. Only an unreached merged case names it.
package androidx.emoji2.text;

public class j_2 {
    public static class b_2 {
        public void c() {
        }
    }
}
