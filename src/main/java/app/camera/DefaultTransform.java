/*
 * A singleton with no state or methods; the private constructor makes INSTANCE the only instance.
 */
package app.camera;

import java.util.List;

/** The default registrar-to-components transform (none here). */
public final class DefaultTransform {
    public static final DefaultTransform INSTANCE = new DefaultTransform();

    private DefaultTransform() {
    }
}
