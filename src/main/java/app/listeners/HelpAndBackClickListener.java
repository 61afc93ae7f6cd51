/*
 * Handles two receive-screen buttons, chosen by kind. Kind 0 builds and shows an instruction
 * dialog and then logs a help-click analytics event. Any other kind logs a back-click event and
 * then calls onBackPressed on the activity. The dialog's five point views are filled from string
 * resources, and the texts of points three to five depend on the wifiOrHotspot intent extra. The
 * same five views go to the share button's listener so it can quote them. Analytics failures are
 * caught and printed, so they never block the dialog or the back action.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.ReceiveFileActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HelpAndBackClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    public final ReceiveFileActivity activity;

    public HelpAndBackClickListener(ReceiveFileActivity receiveFileActivity, int i) {
        this.kind = i;
        this.activity = receiveFileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Help path. All of the dialog setup sits in one try, so a RuntimeException from a
            // missing view or resource aborts before show() and only prints the stack trace.
            case 0:
                ReceiveFileActivity helpActivity = this.activity;
                try {
                    Dialog dialog = new Dialog(helpActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_instructions_screen_dialog);
                    // Not cancelable, so back or an outside tap does not close it. Only the done
                    // button, wired below to DialogDismissListener, dismisses it.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        // A transparent background, so only the layout's own shapes are
                        // drawn.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    TextView title = (TextView) dialog.findViewById(R.id.title);
                    MaterialCardView doneButton = (MaterialCardView) dialog.findViewById(R.id.done_btn);
                    TextView point1 = (TextView) dialog.findViewById(R.id.point1);
                    TextView point2 = (TextView) dialog.findViewById(R.id.point2);
                    TextView point3 = (TextView) dialog.findViewById(R.id.point3);
                    TextView point4 = (TextView) dialog.findViewById(R.id.point4);
                    TextView point5 = (TextView) dialog.findViewById(R.id.point5);
                    SpannableString pointText = new SpannableString(helpActivity.getResources().getText(R.string.point1_receiver));
                    // Makes characters 12 up to, but not including, 38 of the first point's text a
                    // clickable span. The resource text must be at least 38 characters long, or
                    // setSpan throws and the catch below leaves the dialog unshown.
                    pointText.setSpan(new InstructionPointSpan(helpActivity, point1, point2, point3, point4, point5), 12, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    point1.setText(pointText);
                    // LinkMovementMethod routes touches to the span's click handler. A highlight
                    // color of 0 is fully transparent, so the pressed span is not tinted.
                    point1.setMovementMethod(LinkMovementMethod.getInstance());
                    point1.setHighlightColor(0);
                    title.setText(helpActivity.getResources().getText(R.string.heading_sender));
                    ((MaterialCardView) dialog.findViewById(R.id.share_btn)).setOnClickListener(new ShareAndRateClickListener(point1, point2, point3, point4, point5, helpActivity, 0));
                    // Intrinsics.areEqual is null-safe, so a missing extra matches neither value
                    // and points three to five keep their layout texts.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(helpActivity.getIntent().getStringExtra("wifiOrHotspot"), "receive_wifi0")) {
                        point3.setText(helpActivity.getResources().getText(R.string.point3_send));
                        point4.setText(helpActivity.getResources().getText(R.string.point4_receiver));
                        // For receive_wifi0 only four points are shown, and point five is hidden
                        // rather than given new text.
                        point5.setVisibility(View.GONE);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(helpActivity.getIntent().getStringExtra("wifiOrHotspot"), "receive_wifi1")) {
                        point3.setText(helpActivity.getResources().getText(R.string.point3_send_clone));
                        point4.setText(helpActivity.getResources().getText(R.string.point32_send_clone));
                        point5.setText(helpActivity.getResources().getText(R.string.point4_receiver_clone));
                    }
                    doneButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Logging sits outside the dialog's try, so it still runs when building the dialog
                // failed.
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_btn_help_click");
                    FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("receiveFile_activity_btn_help_click", null);
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null is never reached. The exception is caught below and only printed,
                        // and the event is simply not logged.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            // Back path: the event is logged before onBackPressed runs, and an analytics failure
            // is only printed, so the back action still happens.
            default:
                ReceiveFileActivity backActivity = this.activity;
                try {
                    Log.d("hjhfgdfddf", "receiveFile_activity_btn_back_click");
                    FirebaseAnalytics firebaseAnalytics2 = Controller.mFirebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("receiveFile_activity_btn_back_click", null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                backActivity.onBackPressed();
                return;
        }
    }
}
