/*
 * Packs unrelated deferred jobs into one Runnable: the int kind picks a switch case, and b is the
 * object that case works on. A few cases carry real logic: copying stored app locales to the
 * system on API 33 and up, recreating an activity through the main thread, closing a database
 * under its locks, and showing an interstitial once its loading overlay is hidden. Most cases hand
 * b to a single call. Every case returns right after its work, and any throw is rethrown unchanged
 * through sneakyThrow.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.h1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;

import app.binding.PermissionActivityBinding;
import databinding.SmartSwitchBinding;
import camera.ActionEntry;
import camera.HandleHolder;
import camera.OwnerCallback;
import camera.TaskRunnable;
import collection.CompactSet;
import control.TaskController;
import locale.LocaleDelegate;
import locale.LocaleStorage;
import platform.LocaleListWrapper;
import platform.VersionCheck;
import recreation.ActivityRecreator;
import recreation.TokenCheck;
import recreation.UnregisterCallbacks;
import kotlin.jvm.internal.Intrinsics;
import spec.ResourceRelease;
import storage.CloseRequest;
import storage.DatabaseCloser;

import com.app.wifishare.activities.PermissionActivity;
import com.app.wifishare.activities.SmartSwitchActivity;
import com.app.wifishare.activities.SplashScreen;
import com.applovin.impl.sdk.utils.t_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs one of many small tasks chosen by kind. The target must be the type that its case casts to,
 * or run() fails with ClassCastException.
 */
public final class TaskByKind implements Runnable {
    /**
     * Fixed at construction and switched on at every run, so one instance always repeats the same
     * job.
     */
    public final int kind;
    /**
     * Typed as Object because each case casts it differently; it is never reassigned.
     */
    public final Object b;

    /**
     * The argument order is target first, kind second, the reverse of the field order.
     */
    public TaskByKind(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Each case casts b before use, so a wrong pairing of kind and target fails inside the
            // try and is rethrown.
            switch (this.kind) {
                case 1: {
                    // Case 1 uses the context only for the package manager, the locale service and
                    // LocaleStorage.
                    Context context = (Context) this.b;
                    // On API 33+, hand stored app locales to the system locale manager once, then enable the holder service
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // If no component with this name exists in the package, the package
                        // manager throws, and the error is rethrown from run().
                        ComponentName componentName = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // Once the holder service is enabled below, later runs skip this copy.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                            LocaleListWrapper locales;
                            // There are two sources of current locales: the live locale service
                            // when it is supported, otherwise the locales the delegate last
                            // requested.
                            if (VersionCheck.supportsLocaleManager()) {
                                Object localeManager = null;
                                // activeDelegates holds weak references, so delegates of finished
                                // screens may already be cleared when this runs.
                                Iterator<WeakReference<LocaleDelegate>> iterator = LocaleDelegate.activeDelegates.iterator();
                                // Takes the locale service from the first delegate that is still
                                // alive and has a context. Cleared references and null contexts
                                // are skipped.
                                while (true) {
                                    // The iterator is cast to CompactSet.SetIterator, so
                                    // activeDelegates must be a CompactSet; any other set type
                                    // throws here.
                                    CompactSet.SetIterator setIterator = (CompactSet.SetIterator) iterator;
                                    if (setIterator.hasNext()) {
                                        LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) setIterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        // For example, with delegates [cleared, context null,
                                        // ready], the first two are skipped by continue and the
                                        // third supplies the service.
                                        localeManager = delegateContext.getSystemService("locale");
                                    }
                                    // The break is reached after one usable delegate or when the
                                    // iterator runs out; continue is the only way round the loop
                                    // again.
                                    break;
                                }
                                // If no live delegate is found, the list stays empty, so the
                                // stored locales are pushed.
                                if (localeManager != null) {
                                    // getLocales returns the platform list, which wrap turns into
                                    // the LocaleListWrapper tested by isEmpty below.
                                    locales = LocaleListWrapper.wrap(LocaleDelegate.LocaleManagerAccess.getLocales(localeManager));
                                } else {
                                    locales = LocaleListWrapper.EMPTY;
                                }
                            } else {
                                // Without locale-manager support, the in-memory request is used,
                                // and null is treated as empty.
                                locales = LocaleDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = LocaleListWrapper.EMPTY;
                                }
                            }
                            // Stored locales are applied only when none are set, so locales the
                            // system already holds are never overwritten.
                            if (locales.isEmpty()) {
                                // The stored string is read from the app's own storage, and
                                // fromTags turns it into a locale list.
                                String storedLocales = LocaleStorage.readLocales(context);
                                // This is a separate lookup on this context, not on the delegate's
                                // context found above.
                                Object localeManager = context.getSystemService("locale");
                                if (localeManager != null) {
                                    LocaleDelegate.LocaleManagerAccess.setLocales(localeManager,
                                            LocaleDelegate.LocaleListFactory.fromTags(storedLocales));
                                }
                            }
                            // DONT_KILL_APP keeps the app from being killed by the state change. Enabling
                            // happens even when no locale service was found, so the copy is tried
                            // only once.
                            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        }
                    }
                    // This is set on every API level, including below 33 where nothing is copied.
                    LocaleDelegate.localesSynced = true;
                    return;
                }
                case 2:
                    Object obj = this.b;
                    ((h1_2) obj).a();
                    return;
                case 3:
                    // The cast is to LinkedHashSet, so entries are dispatched in insertion order,
                    // each to its own dispatcher.
                    Set<ActionEntry> set = (LinkedHashSet<ActionEntry>) this.b;
                    for (ActionEntry entry : set) {
                        entry.getDispatcher().dispatch(entry);
                    }
                    return;
                case 4:
                    HandleHolder handleHolder = (HandleHolder) this.b;
                    // Only the holder's handle is passed to ResourceRelease.
                    ResourceRelease.release(handleHolder.handle);
                    return;
                case 5:
                    OwnerCallback ownerCallback = (OwnerCallback) this.b;
                    // The callback receives itself as the argument.
                    ownerCallback.call(ownerCallback);
                    return;
                case 6:
                    ((androidx.camera.core.p_2) this.b).b();
                    return;
                case 7:
                    // Below API 28, the reflective path runs only if ActivityRecreator resolved
                    // its members. Each lookup that comes back null drops through with success
                    // still false.
                    Activity activity = (Activity) this.b;
                    // A finishing activity is never recreated.
                    if (!activity.isFinishing()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            activity.recreate();
                            return;
                        }
                        // Relaunch through the main thread by reflection; plain recreate() is the fallback
                        boolean success = false;
                        // Reflection is skipped when the relaunch method is expected but was not
                        // resolved.
                        if (!(ActivityRecreator.usesRelaunchMethod() && ActivityRecreator.relaunchMethod == null)) {
                            // Everything up to the relaunch sits in this one try, so a failing
                            // field read ends the same way as a failing invoke.
                            try {
                                // At least one stop method must be resolved. Otherwise success
                                // stays false and plain recreate() runs.
                                if (ActivityRecreator.performStopMethod != null || ActivityRecreator.legacyStopMethod != null) {
                                    // The activity's token and main-thread object are read by
                                    // reflection, and a null for either skips the relaunch with
                                    // success left false.
                                    Object token = ActivityRecreator.tokenField.get(activity);
                                    if (token != null) {
                                        Object mainThreadHandler = ActivityRecreator.mainThreadField.get(activity);
                                        if (mainThreadHandler != null) {
                                            Application application = activity.getApplication();
                                            // The callbacks are registered before the relaunch so
                                            // they are in place when it runs. TokenCheck is queued
                                            // with the old token first.
                                            ActivityRecreator.LifecycleCallbacks lifecycleCallbacks = new ActivityRecreator.LifecycleCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                            ActivityRecreator.mainHandler.post(new TokenCheck(lifecycleCallbacks, token));
                                            try {
                                                if (ActivityRecreator.usesRelaunchMethod()) {
                                                    // The argument count and types must match the
                                                    // reflected method. A mismatch makes invoke throw,
                                                    // which ends in recreate().
                                                    ActivityRecreator.relaunchMethod.invoke(mainThreadHandler, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    // With no relaunch method in use, plain recreate()
                                                    // runs here while the callbacks are registered, and
                                                    // success is still set to true.
                                                    activity.recreate();
                                                }
                                            } catch (Throwable e) {
                                                // Unregister is posted on failure too, so the
                                                // callbacks never stay registered. The rethrow lands
                                                // in the outer catch and leaves success false.
                                                ActivityRecreator.mainHandler.post(new UnregisterCallbacks(application, lifecycleCallbacks));
                                                throw e;
                                            }
                                            // This is posted rather than called directly, so it
                                            // runs after the TokenCheck already queued.
                                            ActivityRecreator.mainHandler.post(new UnregisterCallbacks(application, lifecycleCallbacks));
                                            // This is reached only when the relaunch call returned
                                            // normally.
                                            success = true;
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Any failure along the reflective path ends in a plain recreate().
                        if (!success) {
                            activity.recreate();
                            return;
                        }
                        return;
                    }
                    return;
                case 8:
                    ((androidx.emoji2.text.j_2.b_2) this.b).c();
                    return;
                case 9:
                    // One run can send both events. For example, with a at 0 and b at 0, it sends
                    // ON_PAUSE, sets c, then sends ON_STOP and sets d. With b at 1 and c false,
                    // nothing is sent.
                    v_2 processOwner = (v_2) this.b;
                    // A null target fails here at once instead of at the first field read.
                    Intrinsics.checkNotNullParameter(processOwner, "this$0");
                    // Pause is sent once b is zero. c records this, so stop is only sent after a
                    // pause.
                    if (processOwner.b == 0) {
                        processOwner.c = true;
                        processOwner.f.f(Lifecycle.Event.ON_PAUSE);
                    }
                    // Stop needs a at zero and a pause already sent. d marks that stop went out.
                    if (processOwner.a == 0 && processOwner.c) {
                        processOwner.f.f(Lifecycle.Event.ON_STOP);
                        processOwner.d = true;
                        return;
                    }
                    return;
                case 10:
                    ConfigAndViewHelpers.k(this.b);
                    Intrinsics.checkNotNullParameter(null, "this$0");
                    throw null;
                case 11:
                    // A thread that takes closer.lock sees active, the cleared flags and dirty
                    // change together, never a partial state.
                    DatabaseCloser closer = (DatabaseCloser) this.b;
                    // The nested lock order here is closer.lock, then tableState.
                    synchronized (closer.lock) {
                        closer.active = false;
                        DatabaseCloser.TableState tableState = closer.tableState;
                        synchronized (tableState) {
                            // Every flag is cleared and the state is marked dirty before the
                            // connection closes, all under the outer lock.
                            Arrays.fill(tableState.flags, false);
                            tableState.dirty = true;
                        }
                        Closeable closeable = closer.connection;
                        // A null connection skips close(), and the flags are still cleared.
                        if (closeable != null) {
                            // An IOException from close() leaves run() unwrapped. By then active
                            // is already false.
                            closeable.close();
                        }
                    }
                    return;
                case 12:
                    CloseRequest closeRequest = (CloseRequest) this.b;
                    Intrinsics.checkNotNullParameter(closeRequest, "this$0");
                    // Case 12 runs the action stored on the request.
                    closeRequest.action.perform();
                    return;
                case 13:
                    androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.b);
                    return;
                case 14:
                    // Case 14 hides the loading overlay, then shows the ad stored on SplashScreen
                    // over the permission screen. An unset binding throws instead.
                    PermissionActivity permissionActivity = (PermissionActivity) this.b;
                    int noFlag = PermissionActivity.NO_FLAG;
                    Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                    PermissionActivityBinding permissionActivityBinding = permissionActivity.binding;
                    if (permissionActivityBinding != null) {
                        permissionActivityBinding.adLoadingLayout.root.setVisibility(View.GONE);
                        SplashScreen.Companion companion = SplashScreen.companion;
                        InterstitialAd interstitialAd = SplashScreen.interstitialAd;
                        // This throws if no interstitial ad has been stored.
                        Intrinsics.checkNotNull(interstitialAd);
                        interstitialAd.show(permissionActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 15:
                    // Case 15 follows the same pattern on SmartSwitchActivity, but the activity's
                    // own showInterstitialAd shows the ad.
                    SmartSwitchActivity smartSwitchActivity = (SmartSwitchActivity) this.b;
                    int initialFlag = SmartSwitchActivity.initialFlag;
                    Intrinsics.checkNotNullParameter(smartSwitchActivity, "this$0");
                    SmartSwitchBinding smartSwitchActivityBinding = smartSwitchActivity.binding;
                    if (smartSwitchActivityBinding != null) {
                        smartSwitchActivityBinding.adLoadingLayout.root.setVisibility(View.GONE);
                        smartSwitchActivity.showInterstitialAd();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 16:
                    // Case 16 moves the splash screen on to its next screen.
                    SplashScreen splashScreen = (SplashScreen) this.b;
                    Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                    SplashScreen.Companion companion2 = SplashScreen.companion;
                    splashScreen.navigateNext();
                    return;
                case 17:
                    // Kinds 17 to 28 each cast b to the type named in the case, pass it to one
                    // call and return.
                    com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) this.b);
                    return;
                case 18:
                    com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) this.b);
                    return;
                case 19:
                    Object obj2 = this.b;
                    ((com.applovin.impl.a.a.b.a.b_2) obj2).notifyDataSetChanged();
                    return;
                case 20:
                    com.applovin.impl.adview.activity.b.b_2.j((com.applovin.impl.adview.activity.b.b_2) this.b);
                    return;
                case 21:
                    Object obj3 = this.b;
                    ((com.applovin.impl.adview.activity.b.e) obj3).to();
                    return;
                case 22:
                    com.applovin.impl.adview.activity.b.f_2.n((com.applovin.impl.adview.activity.b.f_2) this.b);
                    return;
                case 23:
                    ((com.applovin.impl.adview.a_2) this.b).qO();
                    return;
                case 24:
                    com.applovin.impl.sdk.a.b_2.b((com.applovin.impl.sdk.a.b_2) this.b);
                    return;
                case 25:
                    com.applovin.impl.sdk.a.f_2.b((com.applovin.impl.sdk.a.f_2) this.b);
                    return;
                case 26:
                    com.applovin.impl.sdk.b.b_2.a((com.applovin.impl.sdk.b.b_2) this.b);
                    return;
                case 27:
                    com.applovin.impl.sdk.e.p_2.c((com.applovin.impl.sdk.e.p_2) this.b);
                    return;
                case 28:
                    t_2.g((t_2.a_2) this.b);
                    return;
                default:
                    // The 11 is an argument to TaskRunnable, not a jump to case 11 of this switch.
                    TaskController controller = (TaskController) this.b;
                    // Any kind not listed above lands here, including 0 and negatives. It only
                    // queues a task on the controller's executor.
                    controller.executor.execute(new TaskRunnable(controller, 11));
                    return;
            }
        } catch (Throwable thrown) {
            // Failures reach the caller as thrown, checked ones included, with no wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the tasks without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and T is inferred as RuntimeException at the
        // call, so a checked exception passes out without a throws clause on run().
        throw (T) thrown;
    }
}
