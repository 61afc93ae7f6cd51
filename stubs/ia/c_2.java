/* Stand-in for a Firebase Remote Config task body under its obfuscated name (ia.c_2), as the decompiled code calls it: a Callable run on the config's executor. Firebase is not served by any registry; here it does nothing. */
package ia;

import java.util.concurrent.Callable;

public final class c_2 implements Callable<Object> {
    public c_2(e config, int kind) {}

    @Override
    public Object call() {
        return null;
    }
}
