/*
 * Each click repaints all five faces from fixed drawables and overwrites the shared IntRef, so
 * whatever order faces are tapped in, the display and the rating match the last tap.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;

import kotlin.jvm.internal.Ref;

/**
 * Handler for the fourth rating face: the first four faces turn yellow, the fifth gray, and the
 * shared rating becomes 4 (the siblings in app.listeners do the same for 1, 2, 3 and 5).
 */
public final class FourthStarClickListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * Only element is written; the IntRef object itself is shared, so every holder of it reads the
     * new value.
     */
    public final Ref.IntRef userRated;
    public final int kind;

    public FourthStarClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Ref.IntRef userRated, int kind) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.userRated = userRated;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        star1.setImageResource(R.drawable.ic_terrible_yellow);
        star2.setImageResource(R.drawable.ic_bad_yellow);
        star3.setImageResource(R.drawable.ic_okay_yellow);
        star4.setImageResource(R.drawable.ic_good_yellow);
        star5.setImageResource(R.drawable.ic_great_gray);
        // Whatever an earlier tap set, say 2, this click leaves element at 4, with faces one to
        // four yellow and face five alone gray.
        userRated.element = 4;
    }
}
