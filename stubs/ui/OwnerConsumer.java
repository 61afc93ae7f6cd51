// Stand-in for a CameraX (not served) callback holder: its Callback takes an owner.
package ui;

public class OwnerConsumer {
    public interface Callback {
        void accept(Object owner);
    }
}
