/*
 * Stores options by key in a HashMap. insert replaces any value already under that key, and create
 * returns a new empty set on each call.
 */
package app.camera.impl;

import java.util.HashMap;
import java.util.Map;

/** A mutable set of options by key. */
public class MutableOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
