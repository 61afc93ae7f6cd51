/*
 * Dispatches four unrelated click handlers by kind, with host and extra holding the objects each
 * case casts to. Kinds 0 and 1 switch a tab: they hide the screen's indicators, move the ViewPager
 * to a page, and then show that page's indicator. Kind 2 logs an analytics event, stores a
 * don't-show-again flag for the instructions screen, and launches the Intent held in a Ref. Any
 * other kind dismisses a dialog and clears the selection screen's isDialogShowing flag.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityHistoryBinding;
import app.binding.FileChoosingActivityBinding;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.InstructionsScreenActivity;
import com.app.wifishare.activities.SelectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NavigationClickListener2 implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    /**
     * Cast per kind: FileChoosingActivity, HistoryActivity, InstructionsScreenActivity, or Dialog
     * for the default kind. A pairing that does not match the kind throws ClassCastException on
     * click.
     */
    public final Object host;
    /**
     * Cast per kind: a ViewPager for kinds 0 and 1, a Ref.ObjectRef holding an Intent for kind 2,
     * and a SelectionActivity otherwise.
     */
    public final Object extra;

    public NavigationClickListener2(Object host, Object viewPager, int i) {
        this.kind = i;
        this.host = host;
        this.extra = viewPager;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileChoosingActivity chooser = (FileChoosingActivity) this.host;
                ViewPager chooserPager = (ViewPager) this.extra;
                // Indicators are hidden first and tabIndicator4 is shown afterwards, so page 4
                // ends with its own indicator on. Case 1 uses the same order with page 0.
                chooser.hideCategoryViews();
                chooserPager.setCurrentItem(4);
                FileChoosingActivityBinding chooserBinding = chooser.binding;
                if (chooserBinding != null) {
                    chooserBinding.tabs.tabIndicator4.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // If binding was never set, the page has already changed but no indicator is
                    // shown, and the exception propagates out of onClick.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                HistoryActivity history = (HistoryActivity) this.host;
                ViewPager historyPager = (ViewPager) this.extra;
                history.hideTabIndicators();
                historyPager.setCurrentItem(0);
                ActivityHistoryBinding historyBinding = history.binding;
                if (historyBinding != null) {
                    historyBinding.tabs.tabIndicator0.setVisibility(View.VISIBLE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                InstructionsScreenActivity instructions = (InstructionsScreenActivity) this.host;
                kotlin.jvm.internal.Ref.ObjectRef intentRef = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
                try {
                    Log.d("hjhfgdfddf", "instructionsScreen_activity_dontShow_btn_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("instructionsScreen_activity_dontShow_btn_click", null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the analytics call, a null editor is not caught. The exception leaves
                // onClick after the event was logged and before any flag is saved.
                SharedPreferences.Editor editor = instructions.editor;
                if (editor != null) {
                    // The key joins a fixed prefix with transferType, so the flag is kept per
                    // transfer type. For example, transferType send_hotspot0 writes
                    // value_not_show_again_instruction_send_hotspot0.
                    editor.putBoolean("value_not_show_again_instruction_" + instructions.transferType, true).apply();
                    try {
                        // For send_hotspot0 the intent is started for a result with request code
                        // 1, and this screen stays open. Every other type starts the intent
                        // plainly and finishes this screen.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(instructions.transferType, "send_hotspot0")) {
                            instructions.startActivityForResult((Intent) intentRef.element, 1);
                            return;
                        }
                        instructions.startActivity((Intent) intentRef.element);
                        instructions.finish();
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            default:
                Dialog dialog = (Dialog) this.host;
                SelectionActivity selection = (SelectionActivity) this.extra;
                dialog.dismiss();
                selection.isDialogShowing = false;
                return;
        }
    }
}
