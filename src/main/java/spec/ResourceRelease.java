/*
 * Closes the handle only when it is Closeable; null and other objects are ignored, and an
 * IOException from close is swallowed.
 */
package spec;

import java.io.Closeable;
import java.io.IOException;

/** Releases a held handle. */
public final class ResourceRelease {
    private ResourceRelease() {
    }

    public static void release(Object handle) {
        if (handle instanceof Closeable) {
            try {
                ((Closeable) handle).close();
            } catch (IOException ignored) {
            }
        }
    }
}
