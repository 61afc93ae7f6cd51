/*
 * Typed lookup with a fallback over a private string-keyed map.
 */
package spec;

import java.util.HashMap;
import java.util.Map;

/** A keyed property bag of animation specs. */
public class SpecProperties {
    public static final String ANIMATION_KEY = "animation";
    public static final String TRANSITION_KEY = "transition";
    public static final String SPRING_KEY = "spring";
    public static final String TWEEN_KEY = "tween";
    public static final String TWEEN_OPTIONS_KEY = "tweenOptions";
    public static final String INT_KEY = "int";

    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T fallback) {
        // Tests containsKey, so a key stored with null yields null, not fallback; the cast is
        // unchecked, so a wrong T fails only where the caller uses the result.
        return values.containsKey(key) ? (T) values.get(key) : fallback;
    }
}
