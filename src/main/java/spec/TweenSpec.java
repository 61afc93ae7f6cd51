/*
 * Empty types: neither the spec nor TweenOptions holds any data.
 */
package spec;

/** A tween animation spec and its options. */
public class TweenSpec {
    public static class TweenOptions {
    }
}
