/*
 * Only nests the callback interface; the outer class holds no state.
 */
package signals;

/** A cancellation signal's listener type. */
public class CancelSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
