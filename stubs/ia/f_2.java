// Stand-in for Firebase Remote Config's client exception under the obfuscated name the decompiled
// code throws (ia.f_2). Firebase is not served by any registry.
package ia;

public class f_2 extends g_2 {
    public f_2(String message, Throwable cause) {
        super(message, cause);
    }
}
