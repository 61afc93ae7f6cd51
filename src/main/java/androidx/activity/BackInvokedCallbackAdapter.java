/*
 * Wraps a BackAction so it can be registered where the platform expects an OnBackInvokedCallback.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import function.BackAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a BackAction to the platform back callback. Each back event calls invoke once.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackAction callback;

    public BackInvokedCallbackAdapter(BackAction callback) {
        this.callback = callback;
    }


    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        BackAction backAction = this.callback;
        // The null check runs at each back event rather than in the constructor, so a null
        // callback is accepted here and fails only when back is pressed.
        Intrinsics.checkNotNullParameter(backAction, "$onBackInvoked");
        backAction.invoke();
    }
}
