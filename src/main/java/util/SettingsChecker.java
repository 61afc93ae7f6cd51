/*
 * One static prefix check, case-sensitive, with no list of modes.
 */
package util;

/** Compares a transfer-mode string such as "send_hotspot0" with a mode name. */
public final class SettingsChecker {
    private SettingsChecker() {
    }

    /** True when value is the mode expected, with or without its flow digit ("send_hotspot1"). */
    public static boolean matches(String value, String expected) {
        // Null gives false; matches("send_hotspot1", "send_hotspot") is true, matches("send",
        // "send_hotspot") false.
        return value != null && value.startsWith(expected);
    }
}
