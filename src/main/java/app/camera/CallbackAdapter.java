/*
 * Adapts a captured target and argument to several callback interfaces at once, so one object can
 * be handed wherever any of them is needed. Each callback casts target and argument to the types
 * its path needs and forwards them, mostly to static helpers. attachCompleter either posts focus
 * and metering work or ties a coroutine Deferred to the completer.
 */
package app.camera;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/**
 * One class serves several callback interfaces. kind picks the branch only in attachCompleter() and
 * invoke(Object); execute(), the two-argument invoke() and onActivityCreated() ignore it.
 */
public final class CallbackAdapter implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, z.a0_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.impl.sdk.utils.b_2.a_2, b7.b_2.a_2 {
    /**
     * Used only by attachCompleter (0 versus any other) and invoke(Object) (3, 5, 6 versus any
     * other).
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Kind 0 posts the focus and metering work to owner0.executor and returns its label. Any other
        // kind treats target as a deferred value and returns argument as the tag.
        switch (kind) {
            case 0: {
                MeteringControl owner0 = (MeteringControl)target;
                y.z_2 worker0 = (y.z_2)argument;

                // The task runs later on the executor, so the label is returned at once without
                // waiting for it.
                owner0.executor.execute(new FocusMeteringTask(owner0, completer, worker0, 0));
                return "startFocusAndMetering";
            }
        }

        kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred)target;
        Object tag = argument;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deferred, "$this_asListenableFuture");
        // invokeOnCompletion runs the handler at once when the deferred is already complete, so a
        // finished value still reaches the completer.
        deferred.invokeOnCompletion(new coroutines.FutureCompletionHandler(completer, deferred));
        // The returned object serves as the future's debug tag.
        return tag;
    }

    public CallbackAdapter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object execute() {
        z6.h_2 owner0 = (z6.h_2)target;
        Iterable items = (Iterable)argument;

        // The result of C is discarded; execute() always returns null.
        owner0.c.C(items);
        return null;
    }

    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 3: {
                com.applovin.exoplayer2.a.a_2.L(((com.applovin.exoplayer2.a.b_2.a_2)target), ((Exception)argument), ((com.applovin.exoplayer2.a.b_2)value));
                return;
            }
            case 5: {
                com.applovin.exoplayer2.a.a_2.c(((com.applovin.exoplayer2.a.b_2.a_2)target), ((String)argument), ((com.applovin.exoplayer2.a.b_2)value));
                return;
            }
            case 6: {
                com.applovin.exoplayer2.a.a_2.w(((com.applovin.exoplayer2.a.b_2.a_2)target), ((com.applovin.exoplayer2.m.o_2)argument), ((com.applovin.exoplayer2.a.b_2)value));
                return;
            }
        }

        // Fallback for every kind other than 3, 5 and 6; here argument must be
        // com.applovin.exoplayer2.c.e.
        com.applovin.exoplayer2.a.a_2.t(((com.applovin.exoplayer2.a.b_2.a_2)target), ((com.applovin.exoplayer2.c.e)argument), ((com.applovin.exoplayer2.a.b_2)value));
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 events) {
        com.applovin.exoplayer2.a.a_2.N(((com.applovin.exoplayer2.a.a_2)target), ((an)argument), ((com.applovin.exoplayer2.a.b_2)listener), events);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity is cast, so any other Activity type throws ClassCastException.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c(((com.applovin.impl.mediation.debugger.b.a.a_2)target), ((com.applovin.impl.sdk.n_2)argument), ((MaxDebuggerAdUnitDetailActivity)activity));
    }
}
