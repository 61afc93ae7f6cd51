/*
 * Empty types: neither the spec nor its Config holds any data.
 */
package spec;

/** A spring animation spec and its config. */
public class SpringSpec {
    public static class Config {
    }
}
