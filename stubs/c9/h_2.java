// Stand-in for an unidentified SDK's future (no registry serves it) under its compiled name: k(value) completes it.
package c9;

public class h_2 {
    public interface b_2 {
    }

    public void k(Object value) {
    }
}
