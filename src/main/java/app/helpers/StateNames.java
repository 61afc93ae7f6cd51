/*
 * name renders a state as its decimal number; for example, 3 becomes "3".
 */
package app.helpers;

/** Names of capture-session states. */
public final class StateNames {
    private StateNames() {
    }

    public static String name(int state) {
        return String.valueOf(state);
    }
}
