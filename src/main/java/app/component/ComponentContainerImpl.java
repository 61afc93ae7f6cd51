/*
 * Maps each class key to one built instance; putting under a class key again replaces the earlier
 * instance.
 */
package app.component;

import java.util.HashMap;
import java.util.Map;

/** The container of the built components, by type. */
public class ComponentContainerImpl {
    public final Map<Class<?>, Object> services = new HashMap<>();
}
