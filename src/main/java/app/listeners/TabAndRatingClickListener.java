/*
 * Four click handlers chosen by kind, sharing untyped host and extra fields. Kinds 0 and 1 select
 * page 1 of the file chooser or page 2 of the history screen and show the matching indicator. Kind
 * 2 closes the finish dialog, stops background transfer work, and restarts at StartActivity in a
 * fresh task with the per-type file counters zeroed. Any other kind logs a thumb-down event, runs
 * the start screen's thumb-down handling, and then closes the rating dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityHistoryBinding;
import app.binding.FileChoosingActivityBinding;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TabAndRatingClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    /**
     * Cast per kind: FileChoosingActivity, HistoryActivity, Dialog, or StartActivity for the
     * default kind.
     */
    public final Object host;
    /**
     * Cast per kind: ViewPager, ViewPager, ReceivingDataActivity, or a Ref.ObjectRef holding an
     * AlertDialog for the default kind.
     */
    public final Object extra;

    public TabAndRatingClickListener(Object host, Object extra, int i) {
        this.kind = i;
        this.host = host;
        this.extra = extra;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileChoosingActivity chooser = (FileChoosingActivity) this.host;
                ViewPager chooserPager = (ViewPager) this.extra;
                // Indicators are hidden before tabIndicator1 is shown, so page 1's indicator ends
                // up on. A missing binding throws after the page has already moved.
                chooser.hideCategoryViews();
                chooserPager.setCurrentItem(1);
                FileChoosingActivityBinding chooserBinding = chooser.binding;
                if (chooserBinding != null) {
                    chooserBinding.tabs.tabIndicator1.setVisibility(View.VISIBLE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                HistoryActivity history = (HistoryActivity) this.host;
                ViewPager historyPager = (ViewPager) this.extra;
                history.hideTabIndicators();
                historyPager.setCurrentItem(2);
                ActivityHistoryBinding historyBinding = history.binding;
                if (historyBinding != null) {
                    historyBinding.tabs.tabIndicator2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                Dialog finishDialog = (Dialog) this.host;
                ReceivingDataActivity receivingActivity = (ReceivingDataActivity) this.extra;
                finishDialog.dismiss();
                SplashScreen.isResumed = true;
                // The foreground service is stopped only on API 33 and lower. A failure there is
                // printed, and the teardown continues.
                if (Build.VERSION.SDK_INT <= 33) {
                    try {
                        ForegroundService.Companion.stop(receivingActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // cancelAllWork cancels every unfinished WorkManager job of the app, not only the
                // ones started by this screen.
                androidx.work.WorkManager.getInstance(receivingActivity).cancelAllWork();
                Intent startIntent = new Intent(receivingActivity, StartActivity.class);
                // setFlags replaces the flags instead of adding to them, so only the last call
                // counts. The intent carries NEW_TASK and CLEAR_TASK, which clear the existing
                // task before StartActivity starts.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                receivingActivity.startActivity(startIntent);
                receivingActivity.finish();
                // Zeroes the static per-type file counts so the next transfer starts counting from
                // zero.
                Controller.imageCount = 0;
                Controller.videoCount = 0;
                Controller.audioCount = 0;
                Controller.apkCount = 0;
                Controller.documentCount = 0;
                return;
            // Default kind: analytics failures are only printed, so the thumb-down handling and
            // the dismissal still run.
            default:
                StartActivity startScreen = (StartActivity) this.host;
                kotlin.jvm.internal.Ref.ObjectRef builderRef = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_thumb_down");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("Rating_dialog_thumb_down", null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The thumb-down handler runs before the rating dialog in builderRef.element is
                // dismissed.
                startScreen.onRatingThumbDown();
                ((androidx.appcompat.app.AlertDialog) builderRef.element).dismiss();
                return;
        }
    }
}
