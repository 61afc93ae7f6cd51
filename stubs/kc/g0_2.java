// Stand-in for an unidentified (ads/WebView) SDK (no registry serves it) under its compiled name.
package kc;

public class g0_2 {
}
