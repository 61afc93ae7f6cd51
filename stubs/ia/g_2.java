// Stand-in for Firebase Remote Config's exception type under the obfuscated name the decompiled
// code catches (ia.g_2). Firebase is not served by any registry.
package ia;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
