/*
 * Two click handlers chosen by kind, each reading five views passed in at construction. Kind 0
 * builds a plain-text share intent and opens a chooser from the activity. The body is an
 * invitation line followed by the five instruction texts, one per line. Any other kind treats the
 * five views as rating icons: it sets the first to its yellow drawable, sets the rest to gray, and
 * records rating 1 in a shared Ref.IntRef.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.ReceiveFileActivity;

public final class ShareAndRateClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int kind;
    /**
     * Kept untyped: kind 0 casts these to TextView and other kinds cast them to ImageView, so the
     * views passed in must match the kind.
     */
    public final View pointView1;
    public final View pointView2;
    public final View pointView3;
    public final View pointView4;
    public final View pointView5;

    /**
     * Holds a ReceiveFileActivity for kind 0 and a Ref.IntRef otherwise. The casts below throw
     * ClassCastException if the pairing is wrong.
     */
    public final Object target;

    public ShareAndRateClickListener(View point1, View point2, View point3, View point4, View point5, Object target, int kind) {
        this.kind = kind;
        this.pointView1 = point1;
        this.pointView2 = point2;
        this.pointView3 = point3;
        this.pointView4 = point4;
        this.pointView5 = point5;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextView point1 = (TextView) this.pointView1;
                TextView point2 = (TextView) this.pointView2;
                TextView point3 = (TextView) this.pointView3;
                TextView point4 = (TextView) this.pointView4;
                TextView point5 = (TextView) this.pointView5;
                Context activity = (ReceiveFileActivity) this.target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // Each point's text is appended through its string form, so spans such as the
                // clickable one on point one are dropped. Every point follows the invitation line
                // on its own line.
                intent.putExtra("android.intent.extra.TEXT", "Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " + ((Object) point1.getText()) + '\n' + ((Object) point2.getText()) + '\n' + ((Object) point3.getText()) + '\n' + ((Object) point4.getText()) + '\n' + ((Object) point5.getText()));
                // createChooser makes the system show the app picker instead of going straight to
                // a default share target.
                activity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            default:
                ImageView terribleIcon = (ImageView) this.pointView1;
                ImageView badIcon = (ImageView) this.pointView2;
                ImageView okayIcon = (ImageView) this.pointView3;
                ImageView goodIcon = (ImageView) this.pointView4;
                ImageView greatIcon = (ImageView) this.pointView5;
                kotlin.jvm.internal.Ref.IntRef userRated = (kotlin.jvm.internal.Ref.IntRef) this.target;
                // Only the first icon gets a yellow drawable and the other four get gray ones, so
                // any earlier highlight is replaced.
                terribleIcon.setImageResource(R.drawable.ic_terrible_yellow);
                badIcon.setImageResource(R.drawable.ic_bad_gray);
                okayIcon.setImageResource(R.drawable.ic_okay_gray);
                goodIcon.setImageResource(R.drawable.ic_good_gray);
                greatIcon.setImageResource(R.drawable.ic_great_gray);
                // Writes 1 into the shared Ref.IntRef, which the creator of this listener holds
                // and can read after the click.
                userRated.element = 1;
                return;
        }
    }
}
