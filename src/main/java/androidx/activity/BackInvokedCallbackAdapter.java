package androidx.activity;

import android.window.OnBackInvokedCallback;

import function.BackAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a BackAction to the platform back callback. Each back event calls invoke once.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackAction a;

    public BackInvokedCallbackAdapter(BackAction callback) {
        this.a = callback;
    }


    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        BackAction backAction = this.a;
        Intrinsics.checkNotNullParameter(backAction, "$onBackInvoked");
        backAction.invoke();
    }
}
