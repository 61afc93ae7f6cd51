// Stand-in for Firebase datatransport's Uploader (no registry serves it) under its compiled name: its event store.
package z6;

public class h_2 {
    public interface Store {
        void C(Iterable events);
    }

    public Store c;
}
