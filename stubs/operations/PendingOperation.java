// Stand-in for CameraX (not served): a pending capture-options operation.
package operations;

public class PendingOperation {
    public void attach(Object completer) {
    }
}
