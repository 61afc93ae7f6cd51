/*
 * Click listener that reads its five views and its target according to kind. Kind 0 treats them as
 * five text views and a SendFileActivity, builds a plain-text share message with a fixed subject,
 * an install link and the five texts, and opens a share chooser. Any other kind treats them as
 * five face icons and an IntRef, colors the first three yellow and the last two gray, and records
 * a rating of 3.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.SendFileActivity;
import com.app.wifishare.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShareAndRatingClickListener implements View.OnClickListener {
    /**
     * A SendFileActivity for kind 0 and a Ref.IntRef for other kinds; a mismatched type makes the
     * cast in onClick throw.
     */
    public final Object target;
    public final View thirdView;
    public final View secondView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;
    public final View firstView;

    public ShareAndRatingClickListener(View firstView, View secondView, View thirdView, View fourthView, View fifthView, Object target, int kind) {
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextView point1 = (TextView) this.firstView;
                TextView point2 = (TextView) this.secondView;
                TextView point3 = (TextView) this.thirdView;
                TextView point4 = (TextView) this.fourthView;
                TextView point5 = (TextView) this.fifthView;
                Context sendFileActivity = (SendFileActivity) this.target;
                Intrinsics.checkNotNullParameter(sendFileActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // Message layout: the link line ends in a newline and a space, then the five texts
                // follow, joined by newlines; texts A to E give the link, then " A", then B, C, D
                // and E each on its own line.
                intent.putExtra("android.intent.extra.TEXT", new StringBuilder("Heyy, Install this application to receive files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ")
                        .append((Object) point1.getText()).append('\n').append((Object) point2.getText()).append('\n')
                        .append((Object) point3.getText()).append('\n').append((Object) point4.getText()).append('\n')
                        .append((Object) point5.getText()).toString());
                // The chooser, titled Share app via, asks for a target app on every share.
                sendFileActivity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            default:
                ImageView imageView = (ImageView) this.firstView;
                ImageView imageView2 = (ImageView) this.secondView;
                ImageView imageView3 = (ImageView) this.thirdView;
                ImageView imageView4 = (ImageView) this.fourthView;
                ImageView imageView5 = (ImageView) this.fifthView;
                Ref.IntRef ratingHolder = (Ref.IntRef) this.target;
                Intrinsics.checkNotNullParameter(ratingHolder, "$userRated");
                imageView.setImageResource(R.drawable.ic_terrible_yellow);
                imageView2.setImageResource(R.drawable.ic_bad_yellow);
                imageView3.setImageResource(R.drawable.ic_okay_yellow);
                imageView4.setImageResource(R.drawable.ic_good_gray);
                imageView5.setImageResource(R.drawable.ic_great_gray);
                // Written to the shared IntRef, so any code holding the same ref sees 3, the third
                // of five faces.
                ratingHolder.element = 3;
                return;
        }
    }
}
