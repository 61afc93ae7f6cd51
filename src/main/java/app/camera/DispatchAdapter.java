/*
 * Packs many single-method callback interfaces into one class that holds a target object and an
 * integer kind. Each callback casts target to the type it expects and acts on it. Only
 * attachCompleter and onSuccess branch on kind; every other method ignores it. Callers must pair
 * each target with the interface method that will actually be invoked, since a mismatch fails at
 * the cast.
 */
package app.camera;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.StartActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Objects;

import actions.Action;
import adsid.AppSetIdHandler;
import barcode.ScanResult;
import camera2.CaptureOptionsControl;
import cameracore.SizedImage;
import cameraimpl.SurfaceHandle;
import codec.Encoding;
import components.DeferredSlot;
import decoding.CodeDecoder;
import deferred.Deferred;
import deferred.DeferredHandler;
import deferred.PendingHandler;
import futures.FutureAdapter;
import locking.StoreGuard;
import messaging.TopicSync;
import metrics.DroppedEvent;
import scanner.CodeAnalyzer;
import signals.CancelSignal;
import storage.EventStore;
import kotlin.jvm.internal.Intrinsics;
import upload.EventUploader;
import util.AnalyzerLog;

public final class DispatchAdapter implements FutureAdapter.Resolver, CancelSignal.OnCancelListener, androidx.activity.result.ActivityResultCallback, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.h.s_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.impl.sdk.j_2.a_2, StoreGuard.CriticalSection, EventStore.Function, Action, DeferredHandler, OnSuccessListener, androidx.camera.core.e.a_2 {
    /**
     * Read only by attachCompleter (0, 2, anything else) and by onSuccess (14, anything else).
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in whichever method gets called, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.defaultEncoding;
        Objects.requireNonNull(store);
        // Each cursor row yields a count from column 0 and a source from column 1. Each pair is
        // recorded as dropped events with reason MESSAGE_TOO_OLD. An empty cursor records nothing,
        // and null is always returned.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDroppedEvent(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        StartActivity activity = (StartActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean declined = true;
        // -1 is Activity.RESULT_OK. Any other result code returns before loadData runs and before
        // the directory check.
        if (result.getResultCode() == -1) {
            declined = false;
        }
        if (declined) {
            return;
        }
        activity.loadData();
        File file = new File(activity.getResources().getString(R.string.download_path));
        if (file.exists()) {
            return;
        }
        // Runs only when the path does not exist yet. On later runs the directory is already there
        // and the method returns early.
        file.mkdirs();
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.q0_2.c_2 operation = (androidx.fragment.app.q0_2.c_2) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }

    @Override
    public final void handle(Deferred deferred) {
        DeferredSlot slot = (DeferredSlot) this.target;
        // Holding the slot's monitor makes the handler-type check, the queueing and the dispatch
        // one step relative to other code that also synchronizes on the slot. A deferred is queued
        // in pending only while the handler is a PendingHandler, but it is passed to the current
        // handler in every case.
        synchronized (slot) {
            if (slot.handler instanceof PendingHandler) {
                slot.pending.add(deferred);
            }
            slot.handler.handle(deferred);
        }
    }

    @Override
    public final Object execute() {
        ((EventUploader) this.target).metricsStore.reset();
        return null;
    }

    @Override
    public final void e(androidx.camera.core.l_2 imageProxy) {
        CodeAnalyzer analyzer = (CodeAnalyzer) this.target;
        // A paused analyzer or a missing decoder skips decoding and posting. The frame is still
        // closed below.
        if (!analyzer.paused) {
            CodeDecoder decoder = analyzer.decoder;
            if (decoder != null) {
                int orientation = analyzer.orientation;
                androidx.camera.core.d_2 image = (androidx.camera.core.d_2) imageProxy;
                ScanResult result = null;
                // Only YUV_420_888 frames are decoded, and only the bytes of their first plane are
                // copied. Any other format logs a warning and leaves result null.
                if (image.getFormat() == ImageFormat.YUV_420_888) {
                    ByteBuffer buffer = ((androidx.camera.core.a_2.a_3) image.B()[0]).a();
                    int remaining = buffer.remaining();
                    byte[] data = new byte[remaining];
                    buffer.get(data);
                    SizedImage sizedImage = (SizedImage) imageProxy;
                    int width = sizedImage.getWidth();
                    int height = sizedImage.getHeight();
                    if (orientation == 1) {
                        // rotate the plane 90 degrees clockwise, swapping width and height
                        byte[] rotated = new byte[remaining];
                        for (int row = 0; row < height; row++) {
                            for (int col = 0; col < width; col++) {
                                // Each source pixel lands at column height-1-row of new row col.
                                // For width 4 and height 2, source (row 0, col 0) goes to index
                                // 0*2+2-0-1 = 1, and (row 1, col 0) goes to index 0.
                                rotated[col * height + height - row - 1] = data[row * width + col];
                            }
                        }
                        // The rotated plane is height wide and width tall, so the dimensions are
                        // passed swapped.
                        result = decoder.decode(rotated, height, width);
                    } else {
                        result = decoder.decode(data, width, height);
                    }
                } else {
                    AnalyzerLog.logWarning(new StringBuilder("imageFormat: ").append(image.getFormat()).toString());
                }
                // Posted even when it is null, for example when the format is unsupported, so
                // observers also receive a value for frames that were not decoded.
                analyzer.results.postValue(result);
            }
        }
        ((androidx.camera.core.d_2) imageProxy).close();
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        // Kind 0 queues DeferredTask type 1, and kind 2 queues type 5, each on the control's own
        // executor. Any other kind only records the completer under surface.lock for later
        // termination. Each branch returns a label naming the operation.
        switch (this.kind) {
            case 0: {
                CameraControl control = (CameraControl) this.target;
                control.executor.execute(new DeferredTask(control, completer, 1));
                return "updateSessionConfigAsync";
            }
            case 2: {
                CaptureOptionsControl optionsControl = (CaptureOptionsControl) this.target;
                optionsControl.executor.execute(new DeferredTask(optionsControl, completer, 5));
                return "addCaptureRequestOptions";
            }
            default: {
                SurfaceHandle surface = (SurfaceHandle) this.target;
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TopicSync topicSync = (TopicSync) obj;
                // Schedules an immediate sync only when g.b() is true, the store has an entry and
                // no sync is marked running. The running flag is read under the topicSync monitor.
                if (firebaseMessaging.g.b() && topicSync.store.peek() != null) {
                    boolean syncRunning;
                    synchronized (topicSync) {
                        syncRunning = topicSync.syncRunning;
                    }
                    if (syncRunning) {
                        return;
                    }
                    topicSync.scheduleSync(0L);
                }
                return;
            default:
                AppSetIdHandler.onAppSetId((AppSetIdHandler) this.target, (AppSetIdInfo) obj);
                return;
        }
    }

    @Override
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        // This method and the three below forward target and argument unchanged to external
        // helpers, and return whatever those helpers return.
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.g((com.applovin.impl.adview.activity.b.a_2) this.target, view);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).an(timeUs);
    }
}
