/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer action code, and onClick switches on that code, casts the target to
 * the type that case expects and runs the matching handler. Most handlers first log a named
 * analytics event through the shared Controller.mFirebaseAnalytics inside a try/catch, so a
 * missing analytics instance only prints a stack trace, and then do the screen's work: going back,
 * dismissing a dialog, starting billing, toggling a selection or showing a help dialog. Codes 14,
 * 15, 16 and the default pass the click to static methods of other classes. Pairing each code with
 * the right target type is up to the caller, since a mismatch fails with ClassCastException at the
 * cast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.adapters.HistoryFragment;
import app.binding.CloneSelectionBinding;
import app.binding.FragmentHistoryBinding;
import model.FileItem;
import app.premium.BillingManager;
import app.premium.PurchaseResultListener;
import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.CloneSelectionActivity;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.DataTransferActivity;
import com.app.wifishare.activities.HistoryActivity;
import com.app.wifishare.activities.HotSpotActivity;
import com.app.wifishare.activities.InstructionsScreenActivity;
import com.app.wifishare.activities.PremiumActivity;
import com.app.wifishare.activities.PremiumActivitySendFile;
import com.app.wifishare.activities.PremiumActivitySplash;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.app.wifishare.activities.ScannerActivity;
import com.app.wifishare.activities.SendFileActivity;
import com.app.wifishare.activities.SmartSwitchActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class ActivityClickListener implements View.OnClickListener {

   /**
    * Picks the branch in onClick; it is final and set once, so each instance always runs the same
    * handler.
    */
   public final int action;
   /**
    * Object the handler acts on; its runtime type must match the cast in the case for action, e.g.
    * a DataTransferActivity for 1, a Dialog for 2 or a Kotlin Ref.ObjectRef for 3.
    */
   public final Object target;

   public ActivityClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Case order does not matter, because each listed case ends with break or return; any code
      // outside 0 to 17 falls to default.
      switch (this.action) {
         case 1:
            DataTransferActivity transferActivity = (DataTransferActivity)this.target;
            // checkNotNullParameter throws if the cast target is null, so a null target fails here
            // rather than at the back press.
            Intrinsics.checkNotNullParameter(transferActivity, "this$0");
            transferActivity.onBackPressed();
            break;
         case 2:
            Dialog dialog = (Dialog)this.target;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");

            // A null analytics instance makes throwUninitializedPropertyAccessException throw,
            // which the catch prints, so dialog.dismiss below still runs.
            try {
               Log.d("hjhfgdfddf", "dataTransfer_activity_cancel_dialog_btn_no_click");
               FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
               if (analytics != null) {
                  analytics.logEvent("dataTransfer_activity_cancel_dialog_btn_no_click", null);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            dialog.dismiss();
            break;
         case 3:
            // The target is a Ref.ObjectRef whose element holds the AlertDialog; element is read
            // at click time, so a dialog stored in the ref after this listener was built is the
            // one dismissed.
            Ref.ObjectRef builderRef = (Ref.ObjectRef)this.target;
            Intrinsics.checkNotNullParameter(builderRef, "$builder");

            try {
               Log.d("hjhfgdfddf", "Rating_dialog_corss_btn");
               FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
               if (analytics != null) {
                  analytics.logEvent("Rating_dialog_corss_btn", null);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            ((androidx.appcompat.app.AlertDialog)builderRef.element).dismiss();
            break;
         case 0:
            CloneSelectionActivity cloneActivity = (CloneSelectionActivity)this.target;
            Intrinsics.checkNotNullParameter(cloneActivity, "this$0");
            // allSelected toggles: when true this click unselects all, when false it selects all;
            // the flag flips before the coroutine starts, so a second click sees the new state.
            if (cloneActivity.allSelected) {
               cloneActivity.allSelected = false;

               try {
                  Log.d("hjhfgdfddf", "phoneCloneSelection_activity_Unselect_all_videos");
                  FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                  if (analytics != null) {
                     analytics.logEvent("phoneCloneSelection_activity_Unselect_all_videos", null);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // A null binding throws out of onClick uncaught, after allSelected has already been
               // flipped and the event logged.
               CloneSelectionBinding binding = cloneActivity.binding;
               if (binding != null) {
                  binding.selectIcon.setImageResource(R.drawable.ic_un_selected_circle);
                  // Launches RemoveVideosTask in a new main-dispatcher scope; onClick returns at
                  // once and the removal runs as the coroutine proceeds.
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloneSelectionActivity.RemoveVideosTask(cloneActivity, null));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
            } else {
               cloneActivity.allSelected = true;

               try {
                  Log.d("hjhfgdfddf", "phoneCloneSelection_activity_select_all_videos");
                  FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                  if (analytics != null) {
                     analytics.logEvent("phoneCloneSelection_activity_select_all_videos", null);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               CloneSelectionBinding binding = cloneActivity.binding;
               if (binding != null) {
                  binding.selectIcon.setImageResource(R.drawable.ic_selected_circle);
                  // Same launch as the unselect branch, but with AddVideosTask, after the icon is
                  // set to the selected circle.
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloneSelectionActivity.AddVideosTask(cloneActivity, null));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
            }
            break;
         case 4:
            HotSpotActivity hotSpotActivity = (HotSpotActivity)this.target;
            Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
            hotSpotActivity.onBackPressed();
            break;
         case 5:
            InstructionsScreenActivity instructionsActivity = (InstructionsScreenActivity)this.target;
            Intrinsics.checkNotNullParameter(instructionsActivity, "this$0");

            try {
               Log.d("hjhfgdfddf", "instructionsScreen_activity_back_btn_click");
               FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
               if (analytics != null) {
                  analytics.logEvent("instructionsScreen_activity_back_btn_click", null);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            instructionsActivity.onBackPressed();
            break;
         case 6:
            // Unlike codes 1 and 4, the premium screens go back through their own navigateBack
            // instead of onBackPressed.
            PremiumActivity premiumActivity = (PremiumActivity)this.target;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            premiumActivity.navigateBack();
            break;
         case 7:
            PremiumActivitySendFile sendFilePremiumActivity = (PremiumActivitySendFile)this.target;
            Intrinsics.checkNotNullParameter(sendFilePremiumActivity, "this$0");
            sendFilePremiumActivity.navigateBack();
            break;
         case 8:
            PremiumActivitySplash splashActivity = (PremiumActivitySplash)this.target;
            Intrinsics.checkNotNullParameter(splashActivity, "this$0");

            try {
               // Builds a fresh BillingClient with a purchase listener bound to this screen and
               // stores it in the static BillingManager.billingClient, replacing any earlier
               // client, before connecting.
               PurchaseResultListener purchaseListener = new PurchaseResultListener(splashActivity, 0);
               BillingManager.billingClient = com.android.billingclient.api.BillingClient.newBuilder(splashActivity).setListener(purchaseListener).enablePendingPurchases().build();

               // Failures of startConnection are caught and logged here, so the outer catch only
               // sees RuntimeExceptions from building the client.
               try {
                  Log.e("checkPremiumPurchase", "showPriceProducts");
                  com.android.billingclient.api.BillingClient billingClient = BillingManager.billingClient;
                  if (billingClient != null) {
                     // The connection callback gets true and the splash activity; the result of
                     // connecting is handled there, after this click returns.
                     billingClient.startConnection(new BillingManager.PurchaseQueryCallback(true, splashActivity));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                  }
               } catch (Exception e) {
                  Log.e("PurchaseUtils", "Exception: " + e.getMessage());
               }
            } catch (RuntimeException e) {
               Log.e(splashActivity.removeAdsTag, "Exception : " + e.getMessage());
               e.printStackTrace();
            }
            break;
         case 9:
            ReceiveFileActivity receiveActivity = (ReceiveFileActivity)this.target;
            // The group is removed only while one exists; otherwise a toast with already_removed
            // is shown and nothing else changes.
            if (receiveActivity.getGroupCreated()) {
               try {
                  Log.d("hjhfgdfddf", "receiveFile_activity_btnRemoveGroup_click");
                  FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                  if (analytics != null) {
                     analytics.logEvent("receiveFile_activity_btnRemoveGroup_click", null);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               receiveActivity.removeGroup();
            } else {
               receiveActivity.toastHelper.message(R.string.already_removed, new Object[0]).show();
            }
            break;
         case 10:
            ScannerActivity scannerActivity = (ScannerActivity)this.target;

            try {
               Log.d("hjhfgdfddf", "barCodeScanner_activity_help_btn");
               FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
               if (analytics != null) {
                  analytics.logEvent("barCodeScanner_activity_help_btn", null);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               // setCancelable(false) keeps back presses and outside touches from closing the
               // dialog, which leaves the done button wired below as its way out.
               Dialog helpDialog = new Dialog(scannerActivity);
               helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               helpDialog.setContentView(R.layout.activity_instructions_screen_dialog);
               helpDialog.setCancelable(false);
               // getWindow can return null, so the transparent background is set only when a
               // window exists.
               if (helpDialog.getWindow() != null) {
                  Window window = helpDialog.getWindow();
                  Intrinsics.checkNotNull(window);
                  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               }

               View doneButton = (MaterialCardView)helpDialog.findViewById(R.id.done_btn);
               TextView point1 = (TextView)helpDialog.findViewById(R.id.point1);
               TextView point2 = (TextView)helpDialog.findViewById(R.id.point2);
               TextView point3 = (TextView)helpDialog.findViewById(R.id.point3);
               TextView point4 = (TextView)helpDialog.findViewById(R.id.point4);
               TextView point5 = (TextView)helpDialog.findViewById(R.id.point5);
               ((MaterialCardView)helpDialog.findViewById(R.id.share_btn))
                     .setOnClickListener(new ActionClickListener(point1, point2, point3, point4, point5, scannerActivity, 0));
               // The wifiOrHotspot extra picks the wording: send_hotspot0 replaces points 4 and 5,
               // send_hotspot1 replaces 3, 4 and 5, and any other value or no extra keeps the
               // layout's text; areEqual treats a null extra as no match.
               if (Intrinsics.areEqual(scannerActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_hotspot0")) {
                  point4.setText(scannerActivity.getResources().getText(R.string.point4_receiver_hotspot));
                  point5.setText(scannerActivity.getResources().getText(R.string.point5_receiver_hotspot));
               } else if (Intrinsics.areEqual(scannerActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_hotspot1")) {
                  point3.setText(scannerActivity.getResources().getText(R.string.point3_receiver_clone));
                  point4.setText(scannerActivity.getResources().getText(R.string.point4_receiver_hotspot));
                  point5.setText(scannerActivity.getResources().getText(R.string.point5_receiver_hotspot));
               }

               // Makes part of the first point clickable
               SpannableString pointText = new SpannableString(scannerActivity.getResources().getText(R.string.point1_receiver));
               // The span covers characters 12 through 37 of point1_receiver, with the end
               // exclusive. The string needs at least 38 characters, or setSpan throws and the
               // catch below skips showing the dialog.
               pointText.setSpan(new ReceivingShareSpan(scannerActivity, point1, point2, point3, point4, point5), 12, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               // LinkMovementMethod lets the span in point1 receive taps, and a highlight color of
               // 0 hides the tap highlight.
               point1.setText(pointText);
               point1.setMovementMethod(LinkMovementMethod.getInstance());
               point1.setHighlightColor(0);
               doneButton.setOnClickListener(new ButtonClickListener(helpDialog, 8));
               helpDialog.show();
            } catch (RuntimeException e) {
               e.printStackTrace();
            }
            break;
         case 11:
            SendFileActivity sendActivity = (SendFileActivity)this.target;
            // A null wifiP2pManager is taken to mean Wi-Fi Direct is unsupported, so only a
            // message shows and settings are not opened.
            if (SendFileActivity.wifiP2pManager != null) {
               // prepareWifiSwitch runs before the Wi-Fi settings screen is started.
               SendFileActivity.Companion.prepareWifiSwitch();

               try {
                  Log.d("hjhfgdfddf", "sendFile_activity_switchWifi_btn_click");
                  FirebaseAnalytics analytics = Controller.mFirebaseAnalytics;
                  if (analytics != null) {
                     analytics.logEvent("sendFile_activity_switchWifi_btn_click", null);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               sendActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            } else {
               sendActivity.showMessage("The current device does not support Wifi Direct");
            }
            break;
         case 12:
            SmartSwitchActivity.handleButtonClick((SmartSwitchActivity)this.target);
            break;
         case 13:
            HistoryFragment fragment = (HistoryFragment)this.target;
            // arrayFilled and hasItems track select-all: with arrayFilled false every item gets
            // marked selected; with both true every item is cleared; with arrayFilled true and
            // hasItems false the click does nothing.
            if (!fragment.arrayFilled) {
               FragmentHistoryBinding binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.selectAllIcon.setImageResource(R.drawable.ic_checked_white);
               fragment.hasItems = true;
               fragment.arrayFilled = true;
               ArrayList<FileItem> items = fragment.dataArr;
               if (items == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("dataArr");
               }

               // counter and enabled are static fields of HistoryActivity; e.g. 5 items set
               // counter to 5 and enabled to true before any item is marked.
               HistoryActivity.counter = items.size();
               HistoryActivity.enabled = true;
               int index = 0;
               // Each pass rereads fragment.dataArr and stops at its current size; for 3 items it
               // marks indexes 0, 1 and 2 and exits with index 3.
               while (true) {
                  ArrayList<FileItem> current = fragment.dataArr;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                  }

                  if (index >= current.size()) {
                     break;
                  }

                  current.get(index).selected = true;
                  Log.e("checkDelete", "while " + index);
                  index++;
               }

               // updateList runs after the flags and every item are set, so the redraw shows all
               // items checked.
               fragment.updateList();
            } else if (fragment.hasItems) {
               FragmentHistoryBinding binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.selectAllIcon.setImageResource(R.drawable.ic_circle_white);
               FragmentHistoryBinding currentBinding = fragment.binding;
               Intrinsics.checkNotNull(currentBinding);
               // The delete layout is hidden only on deselect, and the select
               // branch does not show it.
               currentBinding.deleteLayout.setVisibility(View.GONE);
               fragment.arrayFilled = false;
               fragment.hasItems = false;
               int index = 0;
               while (true) {
                  ArrayList<FileItem> current = fragment.dataArr;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                  }

                  if (index >= current.size()) {
                     break;
                  }

                  current.get(index).selected = false;
                  index++;
               }

               // Resetting counter to 0 and enabled to false mirrors the select branch, which set
               // them to the list size and true.
               HistoryActivity.counter = 0;
               HistoryActivity.enabled = false;
               fragment.updateList();
               // index here equals the list size, since the loop only exits at the end of the
               // list.
               Log.e("checkDelete", "iffff " + index);
            }
            break;
         case 14:
            // Codes 14, 15 and 16 pass the target and the clicked view to a static method of the
            // target's own class.
            com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2)this.target, view);
            break;
         case 15:
            com.applovin.impl.mediation.debugger.ui.a.e.b((com.applovin.impl.mediation.debugger.ui.a.e)this.target, view);
            break;
         case 16:
            com.applovin.impl.mediation.debugger.ui.testmode.a.b((com.applovin.impl.mediation.debugger.ui.testmode.a)this.target, view);
            break;
         case 17:
            h8.u_2 toggleDelegate = (h8.u_2)this.target;
            // The TextView in the target's f field is toggled: a PasswordTransformationMethod is
            // cleared, and any other method or none is replaced by one.
            TextView editText = toggleDelegate.f;
            if (editText != null) {
               // Changing the transformation method can reset the cursor, so the selection end is
               // saved first and restored below; getSelectionEnd gives a negative value when there
               // is no selection, and that case is not restored.
               int selectionEnd = editText.getSelectionEnd();
               TextView currentText = toggleDelegate.f;
               if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  toggleDelegate.f.setTransformationMethod(null);
               } else {
                  toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  toggleDelegate.f.setSelection(selectionEnd);
               }

               toggleDelegate.q();
            }
            break;
         default:
            // Any unlisted code, negative ones too, passes the target and view to a static method
            // of the target's class.
            com.vungle.ads.b_2.c((com.vungle.ads.b_2)this.target, view);
      }

   }
}
