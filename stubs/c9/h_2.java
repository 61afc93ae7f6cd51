// Stand-in for an unidentified SDK's future (no registry serves it) under its compiled name:
// k(value) completes it; a is its completer.
package c9;

public class h_2 {
    public interface b_2 {
    }

    public static class a implements b_2 {
        public final h_2 this$0 = new h_2();

        public void a(Exception e) {
        }
    }

    public void k(Object value) {
    }
}
