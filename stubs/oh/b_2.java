/* Stand-in for the JSON exception of Firebase Remote Config's values under its obfuscated name (oh.b_2), as the decompiled code catches it. Not served by any registry. */
package oh;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
