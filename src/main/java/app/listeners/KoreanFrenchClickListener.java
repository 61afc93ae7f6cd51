/*
 * Handles taps on the Korean and French rows of LanguageActivity, with kind choosing the row. Each
 * tap resets every row through hideAllViews, stores the matching language code in the activity's
 * language field, then colours that row's label purple_700 and shows its check.
 */
package app.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.LanguageActivity;

public final class KoreanFrenchClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    /**
     * kind 0 means Korean. Any other value reaches the default branch and means French.
     */
    public KoreanFrenchClickListener(LanguageActivity languageActivity, int i) {
        this.kind = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageActivity koreanHost = this.activity;
                // hideAllViews runs first so that only the chosen row shows its check.
                koreanHost.hideAllViews();
                // Each tap replaces the stored code, so only the latest selection is kept.
                koreanHost.language = "ko";
                koreanHost.getBinding().koreanLabel.setTextColor(koreanHost.getColor(R.color.purple_700)); koreanHost.getBinding().koreanCheck.setVisibility(View.VISIBLE);
                return;
            default:
                LanguageActivity frenchHost = this.activity;
                frenchHost.hideAllViews();
                frenchHost.language = "fr";
                frenchHost.getBinding().frenchLabel.setTextColor(frenchHost.getColor(R.color.purple_700)); frenchHost.getBinding().frenchCheck.setVisibility(View.VISIBLE);
                return;
        }
    }
}
