/*
 * Declares an empty Listener interface inside an otherwise empty class.
 */
package app.actions;

/** A source of actions and its listener type. */
public class ActionSource {
    public interface Listener {
    }
}
