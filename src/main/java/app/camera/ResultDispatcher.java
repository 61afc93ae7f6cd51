/*
 * Holds two objects and a type, and routes callbacks that need both objects. Only invoke branches
 * on type. The other methods cast firstListener and secondListener to the pair their interface
 * calls for: two lazy-value callbacks, an uploader and a transport target, a zoom controller and a
 * zoom value, or a remote-config handler and a map.
 */
package app.camera;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import cameracore.ZoomValue;
import components.OptionalProvider;
import futures.FutureAdapter;
import lazyload.LazyValue;
import lazyload.ValueProvider;
import locking.StoreGuard;
import transport.TransportTarget;
import upload.EventUploader;

public final class ResultDispatcher implements FutureAdapter.Resolver, com.applovin.exoplayer2.l.p_2.a_2, StoreGuard.CriticalSection, LazyValue.Callback, Continuation {
    /**
     * Used only by invoke. The values 1, 2 and 3 pick a specific helper. Any other value reaches
     * the default branch, where secondListener must be an Exception.
     */
    public final int type;
    public final Object firstListener;
    public final Object secondListener;

    public ResultDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.firstListener = first;
        this.secondListener = second;
    }

    @Override
    public final void onAvailable(ValueProvider provider) {
        LazyValue.Callback firstListener = (LazyValue.Callback) this.firstListener;
        LazyValue.Callback secondListener = (LazyValue.Callback) this.secondListener;
        int marker = OptionalProvider.initMarker;
        // Fans the provider out to both callbacks, first then second. If the first throws, the
        // second is never called.
        firstListener.onAvailable(provider);
        secondListener.onAvailable(provider);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.firstListener;
        TransportTarget transportTarget = (TransportTarget) this.secondListener;
        // Returns the store's answer for this one transport target.
        return uploader.eventStore.hasPendingEvents(transportTarget);
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        ZoomController controller = (ZoomController) this.firstListener;
        ZoomValue newState = (ZoomValue) this.secondListener;
        // Ignores type. The zoom change is posted as a ZoomUpdateTask carrying newState and the
        // completer onto the controller's executor, so it runs there rather than on the caller's
        // thread.
        controller.executor.execute(new ZoomUpdateTask(controller, completer, newState, 0));
        return "setZoomRatio";
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 1:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.firstListener, (ak) this.secondListener, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2) this.firstListener, (ac_2) this.secondListener, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.S((com.applovin.exoplayer2.a.b_2.a_2) this.firstListener, (com.applovin.exoplayer2.c.e) this.secondListener, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.y((com.applovin.exoplayer2.a.b_2.a_2) this.firstListener, (Exception) this.secondListener, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) this.firstListener;
        Map map = (Map) this.secondListener;
        int[] table = com.google.firebase.remoteconfig.internal.b_2.k;
        // Delegates with a fixed 0L argument plus the map, and returns the handler's result as the
        // continuation's value.
        return handler.b(task, 0L, map);
    }
}
