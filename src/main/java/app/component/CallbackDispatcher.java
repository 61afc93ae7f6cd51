/*
 * Routes many unrelated callback interfaces through one class: each instance pairs a target object
 * with an integer kind. Every interface method casts the target to the type it expects and, where
 * several behaviours exist, switches on kind to pick one. Kind numbers are read separately by each
 * method, so one value can mean different things in onImageAvailable, create, attachCompleter,
 * apply and onActivityResult. A caller must build an instance whose target type matches the branch
 * the invoked method will take, or the cast fails with ClassCastException. Both fields are fixed
 * at construction and nothing is shared between instances.
 */
package app.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.actions.ActionSource;
import app.binding.SendFileBinding;
import app.camera.CameraCaptureSession;
import app.camera.CameraSession;
import app.camera.CameraState;
import app.camera.CompleterCallback;
import app.camera.PendingSession;
import app.camera.ProcessorSession;
import app.camera.impl.CaptureConfigs;
import app.camera.impl.DeferrableSurface;
import app.camera.impl.ImageSource;
import app.camera.impl.MutableOptions;
import app.camera.impl.ProcessorSurface;
import app.camera.impl.SessionConfig;
import app.camera.impl.SessionUpdate;
import app.capture.CameraControl;
import app.capture.CaptureProcessorPipeline;
import app.capture.Logger;
import app.clientmetrics.EventDrop;
import app.concurrent.Cancellation;
import app.control.ClearOptions;
import app.core.CoreApp;
import app.crashlytics.CrashlyticsHolder;
import app.crashlytics.NativeComponent;
import app.encoding.Tag;
import app.eventstore.Loader;
import app.eventstore.MetadataReader;
import app.functions.Function;
import app.futures.CallbackToFuture;
import app.futureutils.Futures;
import app.helpers.DirectExecutor;
import app.helpers.StateNames;
import app.inject.Deferred;
import app.inject.Provider;
import app.listeners.DeleteDialogCancelListener;
import app.listeners.DeleteDialogPositiveListener;
import premium.PremiumManager;
import app.rates.Rates;
import app.request.RequestOptions;
import app.storage.Options;
import app.storage.Store;
import app.support.BillingResultListener;
import app.support.Checks;
import app.surface.SurfaceRequests;
import app.sync.SyncGuard;
import app.tasks.TaskRunnable;
import app.workers.Executors;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.app.wifishare.activities.SendFileActivity;
import com.app.wifishare.activities.SnackbarCallback;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class CallbackDispatcher implements ComponentFactory, CallbackToFuture.Resolver, Function,
        SurfaceRequests.SurfaceListener, androidx.camera.core.h_2.h_3.b_2, androidx.activity.result.ActivityResultCallback,
        ConsentInformation.OnConsentInfoUpdateFailureListener, BillingResultListener,
        com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.privacy.a.c_2.b_2, com.applovin.impl.sdk.d.e.a_2,
        SyncGuard.Section, MetadataReader.CursorListener, Deferred.Listener, Continuation, ActionSource.Listener,
        ImageSource.Listener {
    /**
     * The object every callback acts on; its runtime type must suit both kind and whichever
     * interface method is called.
     */
    public final Object target;
    // Selects which wrapped callback behaviour this instance performs.
    public final int kind;

    /**
     * Nothing checks that kind and target agree; a mismatch only surfaces as a ClassCastException
     * when a callback fires.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 hands the newest image to a pipeline executor, kind 1 settles a future with the next
     * image, and any other kind drains images into the target while holding its lock.
     */
    @Override
    public final void onImageAvailable(ImageSource reader) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CaptureProcessorPipeline pipeline = (CaptureProcessorPipeline) target;
                Objects.requireNonNull(pipeline);
                androidx.camera.core.l_2 image = reader.acquireLatestImage();
                try {
                    // Once the executor accepts the task, this method no longer touches the image.
                    pipeline.executor.execute(new TaskRunnable(pipeline, image, 6));
                    return;
                } catch (RejectedExecutionException e) {
                    Logger.warn("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                    // A rejected task would leave the image open on this path, so it is closed
                    // here before returning.
                    image.close();
                    return;
                }
            }
            case 1: {
                CallbackToFuture.Completer completer = (CallbackToFuture.Completer) target;
                androidx.camera.core.h_2.f_2 config = androidx.camera.core.h_2.F;
                try {
                    androidx.camera.core.l_2 image = reader.acquireNextImage();
                    if (image != null) {
                        // When set reports that the value was not taken, nothing else holds the
                        // image, so it is closed here.
                        if (!completer.set(image)) {
                            image.close();
                        }
                    } else {
                        // A null image fails the future rather than leaving it pending.
                        completer.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException e) {
                    // Reader failures settle the future exceptionally instead of propagating to
                    // whoever invoked the listener.
                    completer.setException(e);
                }
                return;
            }
            default: {
                androidx.camera.core.m_2 metadata = (androidx.camera.core.m_2) target;
                Object lock;
                lock = metadata.a;
                // The whole drain runs under the target's lock, so the per-image updates are not
                // interleaved with other holders of that lock.
                synchronized (lock) {
                    // When d is true the method returns without acquiring any image.
                    if (metadata.d) {
                        return;
                    }
                    int count = 0;
                    androidx.camera.core.l_2 image;
                    // Drains until the reader gives null or count reaches getMaxImages; with a
                    // maximum of 4 and 6 queued images, four are taken and the loop ends.
                    do {
                        try {
                            // Reset on every pass so that a failed acquire leaves null and ends
                            // the loop instead of reusing the previous image.
                            image = null;
                            try {
                                image = reader.acquireLatestImage();
                                if (image != null) {
                                    count++;
                                    metadata.i.put(image.a0().c(), image);
                                    metadata.k();
                                }
                            } catch (IllegalStateException e) {
                                String tag = Logger.tagFor("MetadataImageReader");
                                // Level 3 is Log.DEBUG, so the failure is only logged when debug
                                // logging is enabled for that tag.
                                if (Logger.isLoggable(tag, 3)) {
                                    Log.d(tag, "Failed to acquire next image.", e);
                                }
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    } while (image != null && count < reader.getMaxImages());
                    return;
                }
            }
        }
    }

    /**
     * Kind 0 returns the stored target as the component itself. Any other kind treats target as
     * the qualifier for an Executor and builds a new Store on every call from the container's
     * Context, CoreApp key, lazy Options, Rates provider and that executor.
     */
    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return this.target;
            default:
                Qualified qualified = (Qualified) this.target;
                // The cast requires the container to be a ComponentContext; any other
                // ComponentContainer implementation fails here.
                ComponentContext componentContext =
                        (ComponentContext) container;
                return new Store(
                        componentContext.getService(Context.class),
                        componentContext.getService(CoreApp.class).getKey(),
                        componentContext.getLazy(Options.class),
                        componentContext.getProvider(Rates.class),
                        (Executor) componentContext.getQualified(qualified));
        }
    }

    /**
     * Starts an operation whose outcome is reported through completer and returns a label naming
     * that operation.
     */
    @Override
    public final Object attachCompleter(CallbackToFuture.Completer completer) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraCaptureSession.PreCaptureCallback callback = (CameraCaptureSession.PreCaptureCallback) target;
                CameraState state = callback.session.state;
                if (!state.active) {
                    // An inactive camera fails the future at once, yet the triggered flag below is
                    // still set.
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    // Builds a single request from the camera's current template, carrying
                    // CONTROL_AE_PRECAPTURE_TRIGGER set to 1, which is
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START in Camera2, with a CompleterCallback
                    // wrapping completer attached.
                    SessionConfig.Builder builder = new SessionConfig.Builder();
                    builder.templateType = state.template;
                    builder.repeating = true;
                    MutableOptions options = MutableOptions.create();
                    CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    Integer integer = 1;
                    options.insert(RequestOptions.createOption(key), integer);
                    builder.addImplementationOptions(new RequestOptions(CaptureConfigs.from(options)));
                    builder.addCallback(new CompleterCallback(completer));
                    state.session.submit(Collections.singletonList(builder.build()));
                }
                // Set on both paths, so it records that a trigger was attempted even when the
                // camera was inactive.
                callback.flags.triggered = true;
                return "AePreCapture";
            case 1:
                ((CameraCaptureSession.TorchCallback) target).session.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 2:
                CameraSession session = (CameraSession) target;
                synchronized (session.lock) {
                    boolean fallback = false;
                    // The condition reduces to releaseCompleter == null; if a completer is already
                    // stored, the check receives false before the new one overwrites it under
                    // session.lock.
                    Checks.checkState(session.releaseCompleter == null ? true : fallback, "Release completer expected to be null");
                    session.releaseCompleter = completer;
                    return "Release[session=" + session + "]";
                }
            case 5:
                ClearOptions clear = (ClearOptions) target;
                // Runs on the options' own executor as TaskRunnable code 5, which receives the
                // completer; the label is returned before that work finishes.
                clear.executor.execute(new TaskRunnable(clear, completer, 5));
                return "clearCaptureRequestOptions";
            default:
                Cancellation cancellable = (Cancellation) target;
                // Links completer to the target through Futures.propagate, passing false and a
                // direct executor; the label marks the result as not propagating cancellation.
                Futures.propagate(false, cancellable, completer, DirectExecutor.executor());
                return "nonCancellationPropagating[" + cancellable + "]";
        }
    }

    /**
     * Kind 3 runs once a pending session's surfaces are available; any other kind receives a
     * Cursor of dropped-event rows.
     */
    @Override
    public final Object apply(Object value) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 3:
                PendingSession session = (PendingSession) target;
                Void v = (Void) value;
                CameraSession cameraSession = session.cameraSession;
                // Requires the session to be in state 2 on entry; the message names the actual
                // state through StateNames.
                Checks.checkArgument(session.state == 2, "Invalid state state:" + StateNames.name(session.state));
                List<DeferrableSurface> deferrableSurfaces = session.surfaces.getSurfaces();
                ArrayList<ProcessorSurface> processorSurfaces = new ArrayList<>();
                for (DeferrableSurface surface : deferrableSurfaces) {
                    // Every surface must be a ProcessorSurface; the cast on the next line depends
                    // on this check passing.
                    Checks.checkArgument(surface instanceof ProcessorSurface, "Surface must be SessionProcessorSurface");
                    processorSurfaces.add((ProcessorSurface) surface);
                }
                session.processorSession = new ProcessorSession(cameraSession, processorSurfaces);
                session.surfaceCore.refresh();
                // Moving to state 3 before the stored update and config are replayed means
                // applyUpdate and submitConfigs run on a session that is already in state 3.
                session.state = 3;
                SessionUpdate update = session.updateHolder;
                if (update != null) {
                    session.applyUpdate(update);
                }
                if (session.pendingConfig != null) {
                    List configs = Arrays.asList(new SessionConfig[]{session.pendingConfig});
                    // Cleared before the submit, so the config is sent once and does not stay
                    // queued.
                    session.pendingConfig = null;
                    session.submitConfigs(configs);
                }
                return null;
            default:
                MetadataReader reader = (MetadataReader) target;
                Cursor cursor = (Cursor) value;
                Tag tag = MetadataReader.TAG;
                Objects.requireNonNull(reader);
                // Column 0 is read as the event id and column 1 as a string for every row, each
                // one recorded with reason MAX_RETRIES_REACHED; an empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    reader.insertRecord(id, EventDrop.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
        }
    }

    /**
     * value is the Boolean permission result; a null value would fail when unboxed at
     * booleanValue.
     */
    @Override
    public final void onActivityResult(Object value) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 8:
                ReceiveFileActivity activity = (ReceiveFileActivity) target;
                Boolean it = (Boolean) value;
                ReceiveFileActivity.ChannelHolder channelHolder = ReceiveFileActivity.channelHolder;
                Checks.checkNotNullParameter((Object) activity, "this$0");
                // When denied, the app's system details screen opens; when granted, createGroup
                // runs.
                if (!it.booleanValue()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts gives a package: URI holding this app's package name, the form
                    // APPLICATION_DETAILS_SETTINGS uses to choose the app.
                    Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
                    Checks.checkNotNullExpressionValue((Object) fromParts, "fromParts(\"package\", packageName, null)");
                    intent.setData(fromParts);
                    activity.startActivity(intent);
                    return;
                }
                activity.createGroup();
                return;
            default:
                StartActivity start = (StartActivity) target;
                Boolean granted = (Boolean) value;
                StartActivity.Companion companion = StartActivity.companion;
                Checks.checkNotNullParameter((Object) start, "this$0");
                // Only a denial shows the dialog; a grant does nothing here.
                if (!granted.booleanValue()) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(start);
                        CharSequence text = start.getResources().getText(R.string.notification_permission1);
                        AlertDialog.Builder params = builder;
                        params.setMessage(text);
                        // A non-cancelable dialog ignores back presses and outside taps, so the
                        // user must press one of the two buttons.
                        params.setCancelable(false);
                        builder.setPositiveButton(start.getResources().getText(R.string.permission_dialog_positive_btn), new DeleteDialogPositiveListener(start, 0));
                        builder.setNegativeButton(R.string.cancel, new DeleteDialogCancelListener(start, 0));
                        builder.show();
                    } catch (IllegalStateException e) {
                        // An IllegalStateException while building or showing the dialog is printed
                        // and otherwise ignored.
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * Response code 0 grants premium: the activity finishes, premium is set in PremiumManager,
     * Controller.adFree and the rewarded_ad1 preference, and an analytics event is logged. Code 1
     * is only logged, and other codes do nothing.
     */
    @Override
    public final void onBillingResult(com.android.billingclient.api.BillingResult billingResult) {
        Activity activity = (Activity) this.target;
        Checks.checkNotNullParameter((Object) activity, "$context");
        Checks.checkNotNullParameter((Object) billingResult, "billingResult");
        int i = billingResult.a;
        if (i == 0) {
            // finish() only schedules closing, so the updates that follow still run.
            activity.finish();
            PremiumManager.INSTANCE.getState().setPremium(true);
            Controller.FileInfoRegistry registry = Controller.fileInfoRegistry;
            Controller.adFree = true;
            // apply() writes to disk asynchronously, while the new value is visible in memory at
            // once.
            activity.getSharedPreferences("PREFERENCE_NAME", 0).edit().putBoolean("rewarded_ad1", true).apply();
            Log.e("checkPremiumPurchase", "verifyPurchaseList");
            try {
                Log.d("hjhfgdfddf", "premium_buy_inner");
                FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                // If analytics was never set, the check runs and the throw null raises
                // NullPointerException; the catch below prints it, and the premium changes already
                // made stay in place.
                if (analytics == null) {
                    Checks.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                Bundle bundle = null;
                // A null Bundle logs the event with no parameters.
                analytics.logEvent("premium_buy_inner", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 1) {
            Log.e("checkPremiumPurchase", "verifyPurchaseList USER_CANCELED");
        }
    }

    /**
     * A failed consent update is logged with the form error's message, and ads load anyway instead
     * of waiting on the form.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashScreen splashScreen = (SplashScreen) this.target;
        SplashScreen.Companion companion = SplashScreen.companion;
        Checks.checkNotNullParameter((Object) splashScreen, "this$0");
        Log.e(splashScreen.consentFormTag, "consentUserForm: Form Not Available   " + formError.getMessage());
        splashScreen.loadAds();
    }

    /**
     * Passes the target and the flow result to the static d method of the target's class; kind is
     * not read.
     */
    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.c_2.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.target, flowResult);
    }

    /**
     * Runs once the deferred provider resolves, storing its value as the holder's NativeComponent;
     * the debug log appears only when debug logging is enabled for the FirebaseCrashlytics tag.
     */
    @Override
    public final void onNativeComponentReady(Provider provider) {
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) this.target;
        Objects.requireNonNull(crashlyticsHolder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsHolder.component.set((NativeComponent) provider.get());
    }

    /**
     * Builds a long-duration snackbar on the send screen's root view with the connection_available
     * text but does not show it; the caller must call show().
     */
    public final Snackbar showConnectionSnackbar(int i, Object[] args) {
        SendFileActivity sendFileActivity = (SendFileActivity) this.target;
        SendFileActivity.ChannelHolder channelHolder = SendFileActivity.channelHolder;
        Checks.checkNotNullParameter((Object) sendFileActivity, "this$0");
        SendFileBinding sendFileBinding = sendFileActivity.binding;
        // Leads into the uninitialised-property check and then throw null when binding is not set
        // yet.
        if (sendFileBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Snackbar instance = Snackbar.make(sendFileBinding.root, sendFileActivity.getString(R.string.connection_available, new Object[]{args}), Snackbar.LENGTH_LONG);
        instance.addCallback(new SnackbarCallback());
        return instance;
    }

    /** The send screen's connection snackbar, as WifiP2pRefreshListener asks for it. */
    public final Snackbar message(int i) {
        return showConnectionSnackbar(i, new Object[0]);
    }

    /**
     * Copies a Task outcome into the completion source. Success sets the result and a failure with
     * an exception sets that exception. A task with neither, such as a cancelled one, leaves the
     * source untouched. The try setters do nothing on a source that is already complete, and null
     * is always returned.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = Executors.DEFAULT;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            completionSource.trySetException(task.getException());
            return null;
        }
    }

    /**
     * Runs the target Loader's load as the guarded section and returns its result unchanged.
     */
    @Override
    public final Object execute() {
        return ((Loader) this.target).load();
    }

    /**
     * Passes the stored Long and the incoming Long to the static b method of g_2 and returns what
     * it gives back.
     */
    @Override
    public final Object getUpdatedValue(Object value) {
        return com.applovin.impl.sdk.d.g_2.b((Long) this.target, (Long) value);
    }

    /**
     * Forwards the target and the incoming value to the static q method of a_2; kind is not read.
     */
    @Override
    public final void invoke(Object value) {
        com.applovin.exoplayer2.a.a_2.q((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) value);
    }
}
