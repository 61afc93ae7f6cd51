// Stand-in for an unidentified SDK's future completer (no registry serves it) under its compiled name.
package c9;

public class h_2$a implements h_2.b_2 {
    public final h_2 this$0 = new h_2();

    public void a(Exception e) {
    }
}
