package spec;

/** A tween animation spec and its options (named so by the callers). */
public class LocationPermissionRetryListener {
    public static class TweenOptions {
    }
}
