// Stand-in for an unidentified (ads/WebView) SDK (no registry serves it) under its compiled name; does nothing.
package lc;

public class g_2 {
    public static void c(kc.g0_2 owner, g_2 value) {
    }
}
