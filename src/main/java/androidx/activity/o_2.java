package androidx.activity;

import android.window.OnBackInvokedCallback;

import function.BackAction;
import runtime.NullChecks;

/**
 * Adapts a BackAction to the platform back callback. Each back event calls invoke once.
 */
public final class o_2 implements OnBackInvokedCallback {
    public final BackAction a;

    public o_2(BackAction callback) {
        this.a = callback;
    }


    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        BackAction backAction = this.a;
        NullChecks.requireParameter(backAction, "$onBackInvoked");
        backAction.invoke();
    }
}
