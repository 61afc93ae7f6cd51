// Stand-in for an unidentified (ads/WebView) SDK (no registry serves it) under its compiled name; does nothing.
package bd;

import android.webkit.WebView;

public class f_2 {
    public static void b(f_2 owner, WebView view) {
    }
}
