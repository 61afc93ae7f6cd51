/*
 * A single-method callback taking one Object and returning one Object.
 */
package functions;

/** A callback taking one value (a Kotlin lambda). */
public interface ValueCallback {
    Object invoke(Object value);
}
