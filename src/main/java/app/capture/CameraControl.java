/*
 * Holds OperationCanceledException, a checked exception that carries only a message, so callers
 * must catch or declare it.
 */
package app.capture;

/** Camera control errors. */
public class CameraControl {
    public static class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
