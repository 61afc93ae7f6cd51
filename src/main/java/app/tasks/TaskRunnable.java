/*
 * Runs one deferred call chosen by an integer kind, pairing a target object with one argument and
 * casting both to the types that kind expects. The constructor only stores the three values and
 * all work happens in run, so an instance can be handed to an executor or posted to a thread and
 * run later. Most kinds pass the argument to a single method on or about the target. Several do
 * more inline: keeping a serial executor moving, notifying invalidation observers, building a QR
 * bitmap off the UI thread, settling a worker's future, advancing a capture pipeline and releasing
 * a camera controller. Any other kind runs target as a Callable and reports the outcome through
 * the argument.
 */
package app.tasks;

import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.View;

import androidx.camera.core.o_2;
import androidx.fragment.app.q0_2;
import workfutures.ConstraintTrackingWorker;

import async.CallableTask;

import callbacks.DeviceStateCallbacks;
import callbacks.SessionStateCallbacks;

import capture.CameraLog;
import capture.CapturePipeline;
import capture.ImageBundle;
import capture.TaggedImage;

import collection.LinkedEntryMap;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.HotSpotActivity;
import com.applovin.impl.sdk.aa_2;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import components.ComponentHost;
import components.EmptyValues;
import components.LateProvider;

import concurrent.ResultFuture;

import control.CameraControlSession;
import control.DispatchRunnable;

import events.EventSubscriber;
import events.PublishedEvent;

import futures.FutureAdapter;

import inject.DeferredValue;
import inject.ValueProvider;

import invalidation.ChangeTracker;
import invalidation.InvalidationClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import operations.PendingOperation;

import preview.TransformationReceiver;

import qrcode.QrCodeGenerator;

import strictmode.PolicyChecker;
import strictmode.Violation;

import ui.FinderController;
import ui.OwnerConsumer;

import viewfinder.ViewFinder;

import workfutures.SettableResult;

import workresults.WorkResults;

/**
 * Runnable that performs one of several deferred calls, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable{
    /**
     * Receiver of the deferred call; its runtime type must match the cast its kind applies in run,
     * or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Single input for the call; like target, it is cast in run according to kind, and a null
     * reaches the called method unchanged unless that case checks for it first.
     */
    public final Object argument;
    /**
     * Selects the branch in run; values 0 through 28 each have their own case, and every other
     * value falls through to the Callable branch at the end.
     */
    public final int kind;

    /**
     * Stores the values without checking them against each other, so a kind that does not fit the
     * target and argument types only fails when run executes.
     */
    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 15 to 26 each hand target and argument to one static method, casting argument
            // to the type that method takes; they appear out of numeric order, which has no effect
            // on which case matches.
            case 21:
                com.applovin.impl.sdk.a.b_2.g((com.applovin.impl.sdk.a.b_2)target,(String)argument);
                break;
            case 20:
                com.applovin.impl.mediation.d.f_2.c((com.applovin.impl.mediation.d.f_2)target,(MaxError)argument);
                break;
            case 19:
                com.applovin.impl.adview.s_2.f((com.applovin.impl.adview.s_2)target,(AppLovinAd)argument);
                break;
            case 18:
                com.applovin.impl.adview.b_2.n((com.applovin.impl.adview.b_2)target,(AppLovinAd)argument);
                break;
            case 17:
                com.applovin.exoplayer2.m.n_2.a_2.b((com.applovin.exoplayer2.m.n_2.a_2)target,(String)argument);
                break;
            case 16:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2)target,(com.applovin.exoplayer2.l.w_2.b_2)argument);
                break;
            case 15:
                com.applovin.exoplayer2.b.g_2.a_2.a((com.applovin.exoplayer2.b.g_2.a_2)target,(Exception)argument);
                break;
            case 26:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)target,(AppLovinAd) argument);
                break;
            case 25:
                com.applovin.impl.sdk.utils.l_2.B((AppLovinBidTokenCollectionListener)target,(String)argument);
                break;
            case 22:
                aa_2.d((aa_2)target,(GetTopicsRequest) argument);
                break;
            case 23:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2)target,(View)argument);
                break;
            case 24:
                com.applovin.impl.sdk.u_2.a((com.applovin.impl.sdk.u_2)target,(Long)argument);
                break;
            case 27:
                // Kind 27 delegates to provideResult, which throws IllegalStateException if a
                // value was already provided to the same target.
                provideResult();
                break;
            case 28:
                // Only the entry's key is used as the subscriber; the entry's value is never read,
                // and the event is delivered on whatever thread runs this task.
                Map.Entry entry = (Map.Entry)target;
                EventSubscriber subscriber = (EventSubscriber) entry.getKey();
                EventSubscriber listener = subscriber;
                PublishedEvent event = (PublishedEvent) this.argument;
                listener.onEvent(event);
                break;
            case 0:
                // Kind 0 is one step of a serial executor: the finally block makes the runner
                // schedule the next queued command even when this command throws, so one failing
                // command cannot stall the queue, and its exception still leaves run afterwards.
                SerialExecutor.Runner runner = (SerialExecutor.Runner)target;
                Runnable command = (Runnable)argument;
                // A null runner fails here, before the command runs, rather than in the finally
                // block after the command has already had its effects.
                Objects.requireNonNull(runner);
                try {
                    command.run();
                } finally {
                    runner.scheduleNext();
                }
                break;
            case 12:
                InvalidationClient client = (InvalidationClient)target;
                String[] tables = (String[])argument;
                int companionCount = InvalidationClient.Companion.count;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ChangeTracker tracker = client.tracker;
                // Copies the array so that later changes to the caller's array cannot reach the
                // observers being notified.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // Holding the observers monitor keeps this iteration consistent with any other
                // code that locks the same object while adding or removing observers.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<ChangeTracker.Observer, ChangeTracker.ObserverEntry>> iterator = tracker.observers.iterator();
                    while (((LinkedEntryMap.EntryIterator) iterator).hasNext()) {
                        Map.Entry entryObject = (Map.Entry) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entryObject, "(observer, wrapper)");
                        Map.Entry<ChangeTracker.Observer, ChangeTracker.ObserverEntry> entry2 = entryObject;
                        ChangeTracker.Observer observer2 = entry2.getKey();
                        ChangeTracker.ObserverEntry wrapper = entry2.getValue();
                        Objects.requireNonNull(observer2);
                        // Observers of type InvalidationClient.LocalObserver are skipped; for
                        // example, with one local observer and two others registered, notifyTables
                        // runs twice.
                        if (!(observer2 instanceof InvalidationClient.LocalObserver)) {
                            wrapper.notifyTables(tableNames);
                        }
                    }
                }
                break;
            case 14:
                HotSpotActivity activity = (HotSpotActivity)target;
                String qrValue = (String)argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(qrValue, "$qrValue");
                // Builds the QR bitmap from qrValue, the value 600 and the decoded launcher icon
                // on whatever thread runs this task, which keeps bitmap work off the UI thread
                // when the task is run elsewhere.
                Bitmap qrBitmap = QrCodeGenerator.generate(qrValue, 600, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
                // The finished bitmap goes to the activity through a DispatchRunnable of kind 15
                // posted with runOnUiThread, since views may only be changed on the UI thread.
                activity.runOnUiThread(new DispatchRunnable(activity, qrBitmap, 15));
                break;
            case 13:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker)target;
                ResultFuture innerFuture = (ResultFuture)argument;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // The stop check and the completion share worker.lock, so a stop cannot slip in
                // between them.
                synchronized (worker.lock) {
                    // When worker.areConstraintsUnmet is set, the outer future reports retry and the
                    // inner result is ignored.
                    if (worker.areConstraintsUnmet) {
                        SettableResult<androidx.work.ListenableWorker.Result> future = worker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        WorkResults.markRetry(future);
                    } else {
                        worker.future.completeFrom(innerFuture);
                    }
                }
                break;
            case 11:
                // Kind 11 notifies the active policy's listener; both values are checked for null
                // first, so a null target or violation throws before the listener runs.
                PolicyChecker.Policy activePolicy = (PolicyChecker.Policy)target;
                Violation violation = (Violation)argument;
                PolicyChecker policy = PolicyChecker.INSTANCE;
                Intrinsics.checkNotNullParameter(activePolicy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                activePolicy.listener.onViolation();
                break;
            case 10:
                q0_2 controller = (q0_2)target;
                q0_2.c_2 operation = (q0_2.b_2)argument;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                if (controller.b.contains(operation)) {
                    int state = operation.a;
                    View view = operation.c.mView;
                    Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                    androidx.activity.ConfigAndViewHelpers.applyViewState(state, view);
                }
                break;
            case 9:
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2)target;
                androidx.camera.core.q_2 surfaceRequest = (androidx.camera.core.q_2)argument;
                androidx.camera.view.d_2.b_2 surfaceCallback = implementation.f;
                surfaceCallback.a();
                surfaceCallback.b = surfaceRequest;
                Size surfaceSize = surfaceRequest.b;
                surfaceCallback.a = surfaceSize;
                surfaceCallback.d = false;
                if (!surfaceCallback.b()) {
                    CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    // When the check returns false, the surface holder is given a fixed size equal
                    // to the request's size, for example 1280 by 720 for a 1280x720 request, and a
                    // new surface is awaited as the log line states.
                    surfaceCallback.this$0.e_3.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                }
                break;
            case 8:
                androidx.camera.core.q_2.h_2 task =  (androidx.camera.core.q_2.h_2)this.target;
                androidx.camera.core.q_2.g_2 surfaceOutput =  (androidx.camera.core.q_2.g_2)this.argument;
                ((TransformationReceiver)task).a(surfaceOutput);
                break;
            case 7:
                o_2.b stateCallback = (o_2.b)target;
                OwnerConsumer.Callback it = (OwnerConsumer.Callback) argument;
                it.accept(stateCallback.this$0);
                break;
            case 6:
                CapturePipeline pipeline = (CapturePipeline)target;
                androidx.camera.core.l_2 image = (androidx.camera.core.l_2)argument;
                boolean isClosed;
                // Reads closed under the lock but releases it before processing, so the processor
                // runs without holding pipeline.lock.
                synchronized (pipeline.lock) {
                    isClosed = pipeline.closed;
                }
                if (!isClosed) {
                    Size size = new Size(image.getWidth(), image.getHeight());
                    Objects.requireNonNull(pipeline.imageInfo);
                    // The first key of the tag bundle becomes the tag and its Integer value
                    // becomes the image id; imageInfo must carry at least one key, or next throws
                    // NoSuchElementException.
                    String tag = (String)pipeline.imageInfo.tagBundle().keys().iterator().next();
                    int id = (Integer) pipeline.imageInfo.tagBundle().tag(tag);
                    TaggedImage processedImageProxy = new TaggedImage(image, size,pipeline.imageInfo);
                    // Clearing imageInfo after wrapping the image keeps this metadata from being
                    // attached to a later image.
                    pipeline.imageInfo = null;
                    // The bundle is built for exactly the one id read from the tag; for example,
                    // id 3 under tag t gives a bundle expecting only id 3, which the single added
                    // image satisfies.
                    ImageBundle stageBundle = new ImageBundle(Collections.singletonList(Integer.valueOf(id)), tag);
                    stageBundle.add(processedImageProxy);
                    try {
                        pipeline.processor.process(stageBundle);
                    } catch (Exception e) {
                        StringBuilder messageBuilder = new StringBuilder();
                        messageBuilder.append("Post processing image failed! ");
                        messageBuilder.append(e.getMessage());
                        CameraLog.error("CaptureProcessorPipeline", messageBuilder.toString());
                    }
                }
                // processing is cleared on every path, including when the pipeline was already
                // closed, and before processNext runs, so the next queued image is allowed to
                // start.
                synchronized (pipeline.lock) {
                    pipeline.processing = false;
                }
                pipeline.processNext();
                break;
            case 5:
                PendingOperation pendingOperation = (PendingOperation)target;
                FutureAdapter.Completer completer = (FutureAdapter.Completer)argument;
                // Kinds 5, 4 and 3 only forward the argument to the target or its delegate on
                // whatever thread runs this task.
                pendingOperation.attach(completer);
                break;
            case 4:
                DeviceStateCallbacks.DeviceForwarder deviceForwarder = (DeviceStateCallbacks.DeviceForwarder)target;
                CameraDevice device = (CameraDevice)argument;
                deviceForwarder.delegate.onClosed(device);
                break;
            case 3:
                SessionStateCallbacks.SessionForwarder sessionForwarder = (SessionStateCallbacks.SessionForwarder)target;
                CameraCaptureSession captureSession = (CameraCaptureSession)argument;
                sessionForwarder.delegate.onActive(captureSession);
                break;
            case 2:
                CameraControlSession cameraSession = (CameraControlSession)target;
                List cameraControlTasks = (List)argument;
                try {
                    cameraSession.submitRequests(cameraControlTasks);
                } finally {
                    // The controller is released in finally, so it is freed even when
                    // submitRequests throws, and that exception still leaves run.
                    cameraSession.controller.release();
                }
                break;
            case 1:
                FinderController finderController = (FinderController)target;
                ViewFinder viewFinder = (ViewFinder)argument;
                finderController.attach(viewFinder);
                break;
            default:
                // Any other kind treats target as a Callable and argument as the listener;
                // setResult sits inside the try, so an Exception from call or from setResult goes
                // to onFailure instead of escaping run, while Errors still propagate.
                CallableTask.Listener listener2 = (CallableTask.Listener) argument;
                try {
                    Object result = ((Callable) target).call();
                    ((CallableTask.Callback) listener2).owner.setResult(result);
                } catch (Exception exception) {
                    ((CallableTask.Callback) listener2).onFailure(exception);
                }
                break;
        }

    }

    /**
     * Supplies the value once: the delegate must still be the EmptyValues.PROVIDER placeholder,
     * then under the instance lock the pending handler is taken and cleared and result becomes the
     * delegate, and after the lock is released the handler receives result.
     */
    private void provideResult() {
        LateProvider taskImpl = (LateProvider) this.target;
        ValueProvider result = (ValueProvider) this.argument;
        int hostState = ComponentHost.loadState;
        // A second call finds the delegate already replaced and throws before any state changes.
        if (taskImpl.delegate != EmptyValues.PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Handler provider;
        // Taking the handler, clearing pendingHandler and swapping in the delegate happen in one
        // locked step, so code that locks taskImpl sees either the old state or the new one, never
        // a mix.
        synchronized (taskImpl) {
            provider = taskImpl.pendingHandler;
            taskImpl.pendingHandler = null;
            taskImpl.delegate = result;
        }
        // The handler is called after the synchronized block, so its code runs without holding
        // taskImpl's monitor.
        provider.handle(result);
    }
}
