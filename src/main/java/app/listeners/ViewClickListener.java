/*
 * A single click listener class serves many screens: the constructor stores an untyped target and
 * an index, and onClick casts the target to the type that index expects before calling the
 * matching handler. The handlers toggle select-all on the clone selection screen, dismiss dialogs,
 * handle back buttons on the premium, receiving and scanner screens, start a billing connection,
 * refresh peers, show the receive instructions dialog and clear a text field. Indices 11, 12 and
 * the default forward to methods on other classes. Most handlers first log an analytics event
 * through Controller.mFirebaseAnalytics; a missing instance is thrown and caught inside that try,
 * so the main action still runs.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.CloneSelectionActivity;
import com.app.wifishare.activities.CloneSelectionActivity.RemoveImagesTask;
import com.app.wifishare.activities.CloneSelectionActivity.AddImagesTask;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.HotSpotActivity;
import com.app.wifishare.activities.PremiumActivity;
import com.app.wifishare.activities.PremiumActivitySendFile;
import com.app.wifishare.activities.PremiumActivitySplash;
import com.app.wifishare.activities.PremiumActivity_secondFlow;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.ScannerActivity;
import com.app.wifishare.activities.SelectionActivity;
import com.app.wifishare.activities.SendFileActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.CloneSelectionBinding;
import app.premium.PurchaseConfig;
import app.premium.PurchaseResultListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Its runtime type must match what caseIndex expects, such as a Dialog for 1 or a
     * Ref.ObjectRef for 6.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatch shows up only in onClick.
     */
    public ViewClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }


    @Override
    public final void onClick(View it) {
        // A target of the wrong type fails with ClassCastException when the view is clicked, not
        // when the listener is built.
        switch (caseIndex) {
            case 0:
                onSelectAllClick(((CloneSelectionActivity)target), it);
                break;
            case 1:
                onDialogDismissClick(((Dialog)target), it);
                break;
            case 2:
               onPremiumBackClick(((PremiumActivity)target), it);
                break;
            case 3:
                onPremiumBackClick(((PremiumActivitySendFile)target), it);
                break;
            case 4:
                onPremiumBackClick(((PremiumActivitySplash)target), it);
                break;
            case 5:
                onConnectBillingClick(((PremiumActivity_secondFlow)target), it);
                break;
            case 6:
                // The ObjectRef's element is read at click time, so it may be assigned after this
                // listener is built.
                onRatingThumbUpClick(((Ref.ObjectRef)target), it);
                break;
            case 7:
                onReceivingDataBackClick(((ReceivingDataActivity)target), it);
                break;
            case 8:
                onScannerBackClick(((ScannerActivity)target), it);
                break;
            case 9:
                onSelectionRefreshClick(((SelectionActivity)target), it);
                break;
            case 10:
                onSendFileHelpClick(((SendFileActivity)target), it);
                break;
            case 11:
                com.applovin.impl.a.a.b.a.c_2.a(((com.applovin.impl.a.a.b.a.c_2)target), it);
                break;
            case 12:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(((com.applovin.impl.mediation.debugger.ui.testmode.a)target), it);
                break;
            case 13:
                onClearTextClick(((h8.f_2)target), it);
                break;
            // Index 14 and every value outside 0 to 13, including negative values, reach this
            // branch.
            default:
                com.vungle.ads.b_2.e(((com.vungle.ads.b_2)target), it);
                break;
        }
    }

    // Toggles the "select all" state and reloads the selection in the background.
    private static final void onSelectAllClick(CloneSelectionActivity cloneSelectionActivity, View view) {
        Intrinsics.checkNotNullParameter(cloneSelectionActivity, "this$0");
        // The flag is flipped first, so a second click before the background task ends already
        // runs the opposite branch.
        if (cloneSelectionActivity.allSelected) {
            cloneSelectionActivity.allSelected = false;
            // Both select-all branches log through the same guarded pattern, and a failure there
            // never blocks the icon change or the task launch.
            try {
                Log.d("hjhfgdfddf", "phoneCloneSelection_activity_Unselect_all_images");
                FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("phoneCloneSelection_activity_Unselect_all_images", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CloneSelectionBinding cloneSelectionBinding = cloneSelectionActivity.binding;
            if (cloneSelectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The icon changes at once; the selection itself is updated by the coroutine launched
            // next.
            cloneSelectionBinding.selectAllImage.setImageResource(R.drawable.ic_un_selected_circle);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            // A fresh CoroutineScope on the main dispatcher is created for each click, and nothing
            // here keeps or cancels its job, so it can outlive the activity.
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveImagesTask(cloneSelectionActivity, null));
            return;
        }
        try {
            Log.d("hjhfgdfddf", "phoneCloneSelection_activity_select_all_images");
            FirebaseAnalytics firebaseAnalytics2 = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
            firebaseAnalytics2.logEvent("phoneCloneSelection_activity_select_all_images", null);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Set after logging, unlike the unselect branch, though both branches set the flag before
        // the task starts.
        cloneSelectionActivity.allSelected = true;
        CloneSelectionBinding cloneSelectionBinding2 = cloneSelectionActivity.binding;
        if (cloneSelectionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cloneSelectionBinding2.selectAllImage.setImageResource(R.drawable.ic_selected_circle);
        Dispatchers dispatchers2 = Dispatchers.INSTANCE;
        // Each click launches a new task built with the activity and a null second argument, and
        // nothing here waits for an earlier task to finish.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddImagesTask(cloneSelectionActivity, null));
    }


    /**
     * Three overloads share this name, and the cast in onClick picks one at compile time for cases
     * 2, 3 and 4.
     */
    private static final void onPremiumBackClick(PremiumActivity premiumActivity, View it) {
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        premiumActivity.navigateBack();
    }
    private static final void onPremiumBackClick(PremiumActivitySendFile premiumActivity, View it) {
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        premiumActivity.navigateBack();
    }

    private static final void onPremiumBackClick(PremiumActivitySplash premiumActivity, View it) {
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        premiumActivity.navigateBack();
    }

    // Creates the billing client and connects it to show the product prices.
    private static final void onConnectBillingClick(PremiumActivity_secondFlow premiumActivity, View it) {
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        try {
            // The purchase listener is bound to this activity with index 0 and is attached to the
            // builder before build().
            PurchaseResultListener purchaseUpdateListener = new PurchaseResultListener(premiumActivity, 0);
            // Each click builds a new client and stores it in the static
            // PurchaseConfig.billingClient, replacing whatever client the field held.
            PurchaseConfig.billingClient = com.android.billingclient.api.BillingClient.newBuilder(premiumActivity).setListener(purchaseUpdateListener).enablePendingPurchases().build();
            try {
                Log.e("checkPremiumPurchase", "showPriceProducts");
                com.android.billingclient.api.BillingClient billingClient = PurchaseConfig.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // startConnection returns at once, and results arrive later in
                // BillingConnectionListener, which is given this activity.
                billingClient.startConnection(new PurchaseConfig.BillingConnectionListener(true, premiumActivity));
            } catch (Exception ex) {
                // Failures from startConnection are logged here and do not reach the outer catch.
                Log.e("PurchaseUtils", "Exception: " + ex.getMessage());
            }
        } catch (RuntimeException e) {
            // Catches RuntimeExceptions from building the client, using the activity's
            // removeAdsProductId string as the log tag.
            Log.e(premiumActivity.removeAdsProductId, "Exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static final void onDialogDismissClick(Dialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    private static final void onReceivingDataBackClick(ReceivingDataActivity receivingDataActivity, View it) {
        Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
        try {
            Log.d("hjhfgdfddf", "ReceivingData_activity_back_btn");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent("ReceivingData_activity_back_btn", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logging comes before onBackPressed, so the event is recorded even if the activity
        // finishes.
        receivingDataActivity.onBackPressed();
    }

    private static final void onRatingThumbUpClick(Ref.ObjectRef builder, View it) {
        // After logging, builder.element is cast to AlertDialog and dismissed outside the try, so
        // a null element or one of another type throws uncaught.
        Intrinsics.checkNotNullParameter(builder, "$builder");
        try {
            Log.d("hjhfgdfddf", "Rating_dialog_thumb_up");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Rating_dialog_thumb_up", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((androidx.appcompat.app.AlertDialog) builder.element).dismiss();
    }

    private static final void onScannerBackClick(ScannerActivity scannerActivity, View it) {
        // Logs before onBackPressed, as the receiving-data back handler does.
        Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
        try {
            Log.d("hjhfgdfddf", "barCodeScanner_activity_back_btn");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("barCodeScanner_activity_back_btn", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scannerActivity.onBackPressed();
    }

    private static final void onSelectionRefreshClick(SelectionActivity selectionActivity, View it) {
        // Unlike the other handlers, there is no null check on the activity before it is passed to
        // the static refreshPeers.
        SelectionActivity.refreshPeers(selectionActivity);
    }

    // Shows the instructions dialog for receiving files.
    private static final void onSendFileHelpClick(SendFileActivity sendFileActivity, View it) {
        Intrinsics.checkNotNullParameter(sendFileActivity, "this$0");
        try {
            Log.d("hjhfgdfddf", "sendFile_activity_help_btn_click");
            FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("sendFile_activity_help_btn_click", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Dialog dialog = new Dialog(sendFileActivity);
            // The title feature has to be requested before setContentView, as Android requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activity_instructions_screen_dialog);
            // A dialog that is not cancelable stays open on back presses and outside touches; the
            // done button's listener is set further down.
            dialog.setCancelable(false);
            // The window is made transparent so only the layout's own background shows, and this
            // step is skipped when there is no window.
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Any of these ids missing from the layout gives null, and the first use throws
            // NullPointerException, which the catch below handles, so the dialog is never shown.
            TextView textView = (TextView) dialog.findViewById(R.id.title);
            MaterialCardView materialCardView = (MaterialCardView) dialog.findViewById(R.id.done_btn);
            TextView textView2 = (TextView) dialog.findViewById(R.id.point1);
            TextView textView3 = (TextView) dialog.findViewById(R.id.point2);
            TextView textView4 = (TextView) dialog.findViewById(R.id.point3);
            TextView textView5 = (TextView) dialog.findViewById(R.id.point4);
            TextView textView6 = (TextView) dialog.findViewById(R.id.point5);
            // Only the title and point 1 are always set from resources; points 3 to 5 depend on
            // the extra checked below.
            textView.setText(sendFileActivity.getResources().getText(R.string.heading_receiver));
            // The span and the share button listener both receive the same five point views.
            SpannableString spannableString = new SpannableString(sendFileActivity.getResources().getText(R.string.point1_receiver));
            // The span covers characters 12 to 38 of point1_receiver. A shorter string makes
            // setSpan throw, which is caught below, and then no dialog appears.
            spannableString.setSpan(new ShareAppSpan(sendFileActivity, textView2, textView3, textView4, textView5, textView6), 12, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView2.setText(spannableString);
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            // Highlight color 0 is fully transparent, so tapping the linked span leaves no
            // highlight.
            textView2.setHighlightColor(0);
            ((MaterialCardView) dialog.findViewById(R.id.share_btn)).setOnClickListener(new ShareAndRatingClickListener(textView2, textView3, textView4, textView5, textView6, sendFileActivity, 0));
            // "send_wifi0" replaces points 4 and 5, and "send_wifi1" also replaces point 3 with
            // the clone text. A missing or other extra makes both comparisons false and leaves the
            // layout's own texts.
            if (Intrinsics.areEqual(sendFileActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_wifi0")) {
                textView5.setText(sendFileActivity.getResources().getText(R.string.point4_receiver));
                textView6.setText(sendFileActivity.getResources().getText(R.string.point5_receiver));
            } else if (Intrinsics.areEqual(sendFileActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_wifi1")) {
                textView4.setText(sendFileActivity.getResources().getText(R.string.point3_receiver_clone));
                textView5.setText(sendFileActivity.getResources().getText(R.string.point4_receiver));
                textView6.setText(sendFileActivity.getResources().getText(R.string.point5_receiver));
            }
            materialCardView.setOnClickListener(new ViewClickListener2(dialog, 8));
            // show() runs only if every step above finished without a RuntimeException.
            dialog.show();
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        }
    }

    private static final void onClearTextClick(h8.f_2 delegate, View it) {
        // Nothing happens when the EditText is null; otherwise q() runs even if getText() returned
        // null.
        EditText editText = delegate.i;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            delegate.q();
        }
    }
}
