/*
 * A single callback with no argument and no result, run through invoke.
 */
package function;

/** A back-press handler. */
public interface BackAction {
    void invoke();
}
