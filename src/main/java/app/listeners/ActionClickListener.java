/*
 * Handles a click in one of two ways, chosen by the type code given at construction. For type 0,
 * the five views are read as text views and the owner as a ScannerActivity: their texts are joined
 * under a fixed invitation line and sent through the system share chooser. For any other type, the
 * views are read as image views and the owner as a shared integer holder: the five icons are set
 * to a two-of-five rating and 2 is stored as the user's rating. The constructor arguments must
 * match the type, or the casts in onClick throw ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.ScannerActivity;
import com.app.wifishare.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {

    public final View textOrStar1;
    public final View textOrStar2;
    public final View textOrStar3;
    public final View textOrStar4;
    public final View textOrStar5;
    /**
     * Either the ScannerActivity that starts the share (type 0) or the IntRef that receives the
     * chosen rating (any other type).
     */
    public final Object owner;
    /**
     * 0 selects the share branch; every other value, negative ones included, selects the rating
     * branch.
     */
    public final int type;

    public ActionClickListener(
            View textOrStar1,
            View textOrStar2,
            View textOrStar3,
            View textOrStar4,
            View textOrStar5,
            Object owner,
            int type
    ) {
        this.type = type;
        this.textOrStar1 = textOrStar1;
        this.textOrStar2 = textOrStar2;
        this.textOrStar3 = textOrStar3;
        this.textOrStar4 = textOrStar4;
        this.textOrStar5 = textOrStar5;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TextView textOrStar1 = (TextView) this.textOrStar1;
                TextView textOrStar2 = (TextView) this.textOrStar2;
                TextView textOrStar3 = (TextView) this.textOrStar3;
                TextView textOrStar4 = (TextView) this.textOrStar4;
                TextView textOrStar5 = (TextView) this.textOrStar5;
                ScannerActivity scannerActivity = (ScannerActivity) this.owner;
                // Fails fast if no activity was supplied, before any intent is built.
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // The five texts follow the invitation line in constructor order, one per line,
                // with no newline after the last; an empty view still adds an empty line.
                intent.putExtra(
                        "android.intent.extra.TEXT",
                        new StringBuilder(
                                        "Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ")
                                .append((Object) textOrStar1.getText()).append('\n')
                                .append((Object) textOrStar2.getText()).append('\n')
                                .append((Object) textOrStar3.getText()).append('\n')
                                .append((Object) textOrStar4.getText()).append('\n')
                                .append((Object) textOrStar5.getText()).toString()
                );
                // The chooser lets the user pick the target app; the activity is only the
                // launcher, so nothing is returned to this listener.
                scannerActivity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            }
            default: {
                ImageView textOrStar1 = (ImageView) this.textOrStar1;
                ImageView textOrStar2 = (ImageView) this.textOrStar2;
                ImageView textOrStar3 = (ImageView) this.textOrStar3;
                ImageView textOrStar4 = (ImageView) this.textOrStar4;
                ImageView textOrStar5 = (ImageView) this.textOrStar5;
                Ref.IntRef userRated = (Ref.IntRef) this.owner;
                Intrinsics.checkNotNullParameter(userRated, "$userRated");
                // Fixed pattern for the second face: the first two icons turn yellow and the last
                // three stay gray, so pressing it always shows exactly two lit faces.
                textOrStar1.setImageResource(R.drawable.ic_terrible_yellow);
                textOrStar2.setImageResource(R.drawable.ic_bad_yellow);
                textOrStar3.setImageResource(R.drawable.ic_okay_gray);
                textOrStar4.setImageResource(R.drawable.ic_good_gray);
                textOrStar5.setImageResource(R.drawable.ic_great_gray);
                // Written through the shared holder so the code that created this listener sees
                // the rating after the click.
                userRated.element = 2;
                return;
            }
        }
    }
}
