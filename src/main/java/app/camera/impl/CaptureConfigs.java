/*
 * Copies a MutableOptions map into a new HashMap, so later inserts into the source do not show up
 * in this snapshot.
 */
package app.camera.impl;

import java.util.HashMap;
import java.util.Map;

/** An immutable copy of options. */
public class CaptureConfigs {
    public final Map<Object, Object> values;

    private CaptureConfigs(Map<Object, Object> values) {
        this.values = values;
    }

    public static CaptureConfigs from(MutableOptions options) {
        return new CaptureConfigs(new HashMap<>(options.values));
    }
}
