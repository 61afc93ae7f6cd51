// Stand-in for AndroidX data binding's androidx.databinding.ViewDataBinding, the base class of
// data bindings. A subclass writes its views in executeBindings(); updateRegistration(id, field)
// makes a change of that field rebind the views on the main Looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    private final Observable[] registered;
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };
    private boolean pendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.registered = new Observable[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        pendingRebind = false;
        executeBindings();
    }

    public void invalidateAll() {
        requestRebind();
    }

    protected void requestRebind() {
        if (pendingRebind) {
            return;
        }
        pendingRebind = true;
        // Rebinds on the next main-Looper message, whereas AndroidX waits for the next
        // Choreographer frame.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pendingRebind) {
                executePendingBindings();
            }
        });
    }

    /** Listens to observable (in local slot localFieldId) so that its changes rebind the views. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = registered[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(rebind);
        }
        registered[localFieldId] = observable;
        if (observable != null) {
            // The observable holds this callback strongly, which keeps the binding reachable,
            // whereas AndroidX registers through a weak listener.
            observable.addOnPropertyChangedCallback(rebind);
        }
        return true;
    }
}
