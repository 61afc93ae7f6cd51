// Stand-in for an unidentified (ads/WebView) SDK (no registry serves it) under its compiled name; does nothing.
package sc;

public class e {
    public static void b(e owner, String value) {
    }
}
