/*
 * Handles five kinds of click through one listener whose two Object fields are cast according to
 * mode. Modes 1 and 3 select a tab on the file chooser and history screens. Mode 2 clears every
 * selected file and rebuilds the file chooser's pager before closing its dialog. Mode 0 tears down
 * a running transfer and restarts at StartActivity, and any other mode launches the instructions
 * screen's prepared intent. Each analytics event is logged inside its own try block, so a missing
 * or failing analytics instance does not stop the action that follows it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.InstructionsScreenActivity;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;
import com.google.firebase.analytics.FirebaseAnalytics;
import model.FileItem;
import connection.ConnectionHolder;
import app.binding.ActivityHistoryBinding;
import app.binding.FileChoosingActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.filechooser.SectionsPagerAdapter;
import session.SessionManager;
import util.SettingsChecker;

import java.net.Socket;
import java.util.Map;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Object tab1;
    public final Object tab2;
    /**
     * tab1 and tab2 hold different objects per mode: an activity, a ViewPager, a dialog or a
     * holder. Their order differs too, with mode 0 and the default branch passing the activity
     * second.
     */
    public final int mode;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:{
                final FileChoosingActivity activity = (FileChoosingActivity) tab1;
                final ViewPager vp = (ViewPager) tab2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(vp, "$viewPager");
                // Moves the pager to page 0 and shows the first tab's indicator. binding is
                // late-initialized, so an unset binding throws instead of leaving the tab half
                // selected.
                activity.hideCategoryViews();
                vp.setCurrentItem(0);
                FileChoosingActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tabBar.firstTabIndicator.setVisibility(View.VISIBLE);
                break;
            }
            case 2:{
                final FileChoosingActivity activity = (FileChoosingActivity) tab1;
                final Ref.ObjectRef dialogRef = (Ref.ObjectRef) tab2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialogRef, "$builder");
                try {
                    Log.d("hjhfgdfddf", "Rating_dialog_thumb_down");
                    FirebaseAnalytics mFirebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (mFirebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }

                    mFirebaseAnalytics.logEvent(
                            "Rating_dialog_thumb_down",
                            null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // Each selected file in Controller.fileInfoMap is removed from the registry
                    // before the map itself is cleared. Clearing the map first would leave nothing
                    // to iterate, and the registry would keep the files.
                    for (Map.Entry<String, FileItem> entry : Controller.fileInfoMap.entrySet()) {

                        FileItem value = entry.getValue();
                        Controller.fileInfoRegistry.removeFileInfo(value);
                    }
                    Controller.fileInfoMap.clear();
                    activity.updateSelectedCount();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // A new SectionsPagerAdapter is set on the pager so its pages are rebuilt
                    // after the selection has been cleared.
                    SectionsPagerAdapter pagerAdapter = new SectionsPagerAdapter(activity, fragmentManager);
                    ViewPager viewPager;
                    FileChoosingActivityBinding binding = activity.binding;
                    if (binding != null) {
                        viewPager = binding.viewPager;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");

                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setOffscreenPageLimit(0);
                    activity.hideCategoryViews();
                } catch (Exception e) {
                }
                // The dialog is dismissed after the try block, so it closes even when clearing or
                // rebuilding threw.
                AlertDialog dialog = (AlertDialog) dialogRef.element;
                dialog.dismiss();
                break;
            }
            case 3:{
                // Same steps as mode 1, but for the history screen, selecting page 1 and its
                // second indicator.
                final HistoryActivity activity = (HistoryActivity) tab1;
                final ViewPager vp = (ViewPager) tab2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(vp, "$viewPager");
                activity.hideTabIndicators();
                vp.setCurrentItem(1);
                ActivityHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tabBar.secondTabIndicator.setVisibility(View.VISIBLE);
                break;
            }
            case 0:{
                final Dialog dialog = (Dialog) tab1;
                final DataTransferActivity activity = (DataTransferActivity) tab2;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SplashScreen.isResumed = true;
                try {
                    Log.d("hjhfgdfddf", "dataTransfer_activity_cancel_dialog_btn_yes_click");
                    FirebaseAnalytics mFirebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (mFirebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }

                    mFirebaseAnalytics.logEvent(
                            "dataTransfer_activity_cancel_dialog_btn_yes_click",
                            null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                // The foreground service is stopped only on API level 33 and below. On higher
                // levels this click does not stop it.
                if (Build.VERSION.SDK_INT <= 33) {
                    try {
                        ForegroundService.Companion.stop(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The session is stopped before the socket is closed. A null socket makes
                // checkNotNull throw, and the catch absorbs that so the return to StartActivity
                // still happens.
                SessionManager.getInstance().stop();
                try {
                    Socket socket = ConnectionHolder.socket;
                    Intrinsics.checkNotNull(socket);
                    socket.close();
                } catch (Exception ignored) {

                }

                // Returns to StartActivity and finishes this screen. The five Controller counters
                // are then reset to 0.
                Intent intent = new Intent(activity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();

                Controller.counterG = 0;
                Controller.counterF = 0;
                Controller.counterE = 0;
                Controller.counterD = 0;
                Controller.counterC = 0;
                break;
            }
            default:{
                // The intent is built by the instructions screen and handed over in an ObjectRef.
                // This branch only sets SINGLE_TOP on it and chooses how to start it.
                final Ref.ObjectRef intent = (Ref.ObjectRef) tab1;
                final InstructionsScreenActivity activity = (InstructionsScreenActivity) tab2;
                Intrinsics.checkNotNullParameter(intent, "$intent1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Log.d("hjhfgdfddf", "instructionsScreen_activity_done_btn_click");
                    FirebaseAnalytics mFirebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (mFirebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }

                    mFirebaseAnalytics.logEvent(
                            "instructionsScreen_activity_done_btn_click",
                            null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((Intent) intent.element).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // When SettingsChecker.matches accepts transferType against send_hotspot, the
                // intent starts for a result with request code 1 and this screen stays open to
                // receive it. Otherwise it starts plainly and this screen finishes.
                if (SettingsChecker.matches(
                        activity.transferType, "send_hotspot")) {
                    activity.startActivityForResult(
                            (Intent) intent.element,
                            1);
                } else {
                    activity.startActivity(
                            (Intent) intent.element);
                    activity.finish();
                }
                break;
            }
        }

    }

    /**
     * Stores both objects and the mode unchecked. A wrong pairing only surfaces as a
     * ClassCastException or null check in onClick.
     */
    public DialogClickListener2(final Object tab1,final Object tab2,int mode) {
        this.mode = mode;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }
}
