/*
 * Shows the top rating: all five face icons switch to their yellow form and the shared IntRef is
 * set to 5. ChoiceClickListener's mode 0 treats 5 as a high rating and answers it with the store
 * page.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StarRatingClickListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * Shared with the rating dialog's ChoiceClickListener, so whichever star listener ran last
     * decides the rating that listener acts on.
     */
    public final Ref.IntRef userRated;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(userRated, "$userRated");

        star1.setImageResource(R.drawable.ic_terrible_yellow);
        star2.setImageResource(R.drawable.ic_bad_yellow);
        star3.setImageResource(R.drawable.ic_okay_yellow);
        star4.setImageResource(R.drawable.ic_good_yellow);
        star5.setImageResource(R.drawable.ic_great_yellow);

        userRated.element = 5;
    }

    public StarRatingClickListener(final ImageView star1,
            final ImageView star2,
            final ImageView star3,
            final ImageView star4,
            final ImageView star5,
            final Ref.IntRef userRated) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.userRated = userRated;
    }
}
