/*
 * Serves as two separate callbacks that share one constructor of five untyped values, whose
 * meaning depends on which callback the instance is registered for. As a native ad listener it
 * swaps the newly loaded ad into a shared holder, binds it to a template view and switches the
 * layout from loading to showing the ad. As a task continuation it checks the installation ID and
 * token tasks, runs a fetch with their results and returns a task holding the result or the
 * failure. Values that do not match the callback in use make its casts throw ClassCastException.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.wifishare.activities.SelectionActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

public final class AdLoadAndFetchHandler implements NativeAd.OnNativeAdLoadedListener, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public AdLoadAndFetchHandler(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Ref.ObjectRef adHolder = (Ref.ObjectRef) this.first;
        TemplateView templateView = (TemplateView) this.second;
        RelativeLayout relativeLayout = (RelativeLayout) this.third;
        RelativeLayout relativeLayout2 = (RelativeLayout) this.fourth;
        CardView cardView = (CardView) this.fifth;
        // All six checks run before any view is touched, so a null captured value or ad throws
        // without changing visibility.
        Intrinsics.checkNotNullParameter(adHolder, "$nativeAd");
        Intrinsics.checkNotNullParameter(templateView, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(relativeLayout, "$rlLoading");
        Intrinsics.checkNotNullParameter(relativeLayout2, "$rlAds");
        Intrinsics.checkNotNullParameter(cardView, "$rlAds11");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The earlier ad in the holder is destroyed before it is replaced, so at most one ad stays
        // referenced through it.
        Object nativeAd2 = adHolder.element;
        if (nativeAd2 != null) {
            ((NativeAd) nativeAd2).destroy();
        }
        adHolder.element = nativeAd;
        templateView.setNativeAd(nativeAd);
        Log.e("checkNative", "Load");
        templateView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }

    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.first;
        Task idTask = (Task) this.second;
        Task tokenTask = (Task) this.third;
        Date date = (Date) this.fourth;
        Map map = (Map) this.fifth;
        Objects.requireNonNull(fetchHandler);
        // The ID task is checked first, so when both tasks failed only the ID failure is reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new ia.f_2("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new ia.f_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) idTask.getResult();
            String token = ((aa.h_2) tokenTask.getResult()).a();
            try {
                // A thrown ia.g_2 becomes a failed task instead of escaping the continuation.
                com.google.firebase.remoteconfig.internal.b_2.a_2 response = fetchHandler.a(installationId, token, date, map);
                // A non-zero response.a returns the response as is; otherwise the task from
                // fetchHandler.f.d(response.b) is continued with onSuccessTask and an s.m0_2 built
                // from the response.
                return response.a != 0 ? Tasks.forResult(response) : fetchHandler.f.d(response.b).onSuccessTask(fetchHandler.c, new s.m0_2(response));
            } catch (ia.g_2 e) {
                return Tasks.forException(e);
            }
        }
    }
}
