/*
 * Provides one adapter for many single-method callbacks, all driven by a single target object.
 * Each method casts target to the type its interface needs. Behaviors include: forwarding events
 * to helpers; resolving futures and latches; routing committed IME content to a view; reacting to
 * activity results; and applying billing outcomes to the premium state and to SharedPreferences.
 * The target's runtime type must fit the method that is invoked, or the cast throws.
 */
package app.camera;

import android.app.Activity;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.SelectionActivity;
import com.app.wifishare.activities.StartActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import adtracking.ImpressionTracker;
import configstore.StoredConfig;
import executors.TaskUtils;
import functions.ValueCallback;
import futures.FutureAdapter;
import inputs.CommitContentListener;
import inputs.InputContent;
import locking.StoreGuard;
import premium.PremiumManager;
import kotlin.jvm.internal.Ref;
import storage.EventCleaner;
import kotlin.jvm.internal.Intrinsics;
import support.PurchaseAckListener;
import views.ContentPayload;
import views.ViewUtil;

public final class ResultHandler implements FutureAdapter.Resolver, CommitContentListener, androidx.activity.result.ActivityResultCallback, com.android.billingclient.api.PurchasesResponseListener, OnSuccessListener, PurchaseAckListener, com.applovin.exoplayer2.l.p_2.a_2, StoreGuard.CriticalSection, Continuation, SuccessContinuation, ImpressionTracker.Listener {
    public final Object target;

    public ResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Returns whatever cleanUp produces as the critical section's result.
        return ((EventCleaner) this.target).cleanUp();
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        ((CapturePipeline.ResultWaiter) this.target).completer = completer;
        return "waitFor3AResult";
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final void onImpression(View view) {
        com.vungle.ads.b_2.d((com.vungle.ads.b_2) this.target, view);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = TaskUtils.executor;
        // Counts the latch down once per completed task, whether it succeeded or failed. Null is
        // returned as the continuation's value.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final boolean commitContent(InputContent content, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // flag 1: the IME grants read permission on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) content.impl.getInputContentInfo();
            // The caller's bundle is copied rather than modified, and a null bundle is replaced by
            // a new one before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        // API 31 and above use the platform-backed builder; older levels use the compat builder.
        // Both receive the same clip and source value.
        ContentPayload.Builder builder = sdkInt >= 31 ? new ContentPayload.Api31Builder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(bundle);
        // The call counts as handled only when performReceiveContent returns null. Any non-null
        // remainder leaves handled false.
        if (ViewUtil.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SelectionActivity activity = (SelectionActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean declined = true;
        // -1 is Activity.RESULT_OK. Any other code leaves the download directory untouched.
        if (result.getResultCode() == -1) {
            declined = false;
        }
        if (declined) {
            return;
        }
        File file = new File(activity.getResources().getString(R.string.download_path));
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    @Override
    public final void onSuccess(Object obj) {
        ValueCallback callback = (ValueCallback) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // Forwards the task's success value unchanged to the wrapped callback.
        callback.invoke(obj);
    }

    @Override
    public final void onAcknowledged(com.android.billingclient.api.BillingResult billingResult) {
        Activity context = (Activity) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // Code 0 is success. Code 1 only logs a user cancellation, and every other non-zero code
        // returns silently with the activity left open.
        if (responseCode != 0) {
            if (responseCode == 1) {
                Log.e("checkPremiumPurchase", "verifyPurchaseList USER_CANCELED");
                return;
            }
            return;
        }
        // On success, premium is persisted, the static adFree flag is set and the rewarded_ad1
        // preference is written, all before the analytics call, so a failure there cannot undo
        // them.
        PremiumManager.instance.prefs().setPremium(true);
        Controller.Companion companion = Controller.fileInfoRegistry;
        Controller.adFree = true;
        SharedPreferences.Editor edit = context.getSharedPreferences("PREFERENCE_NAME", 0).edit();
        edit.putBoolean("rewarded_ad1", true);
        edit.apply();
        Log.e("checkPremiumPurchase", "verifyPurchaseList");
        try {
            Log.d("hjhfgdfddf", "premium_buy_from_2nd_session");
            FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
            if (analytics == null) {
                // This throws a RuntimeException, which the catch below swallows, so finish still
                // runs when analytics was never initialised.
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
            analytics.logEvent("premium_buy_from_2nd_session", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.finish();
    }

    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult1, List result) {
        Ref.BooleanRef isPurchased = (Ref.BooleanRef) this.target;
        Intrinsics.checkNotNullParameter(isPurchased, "$isPurchased");
        Intrinsics.checkNotNullParameter(billingResult1, "billingResult1");
        Intrinsics.checkNotNullParameter(result, "list");
        // State changes only on response code 0. An empty purchase list then means not premium and
        // turns adFree off, while any other code leaves the ref, the preference and adFree as they
        // were.
        if (billingResult1.a == 0) {
            isPurchased.element = !result.isEmpty();
            PremiumManager premiumManager = PremiumManager.instance;
            premiumManager.prefs().setPremium(isPurchased.element);
            Log.e("checkPumPurchaseasdsa", isPurchased.element + "=====" + premiumManager.prefs().isPremium());
            Controller.Companion companion = Controller.fileInfoRegistry;
            Controller.adFree = isPurchased.element;
        }
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        StoredConfig config = (StoredConfig) obj;
        int[] table = com.google.firebase.remoteconfig.internal.b_2.k;
        // Ignores the loaded config and returns an already-completed task holding the stored
        // response.
        return Tasks.forResult(response);
    }
}
