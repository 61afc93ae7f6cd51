/*
 * Handles taps on the English and Turkish rows of LanguageActivity, with one class serving both
 * rows and kind choosing between them. Each tap clears every row through hideAllViews, stores a
 * language code in the activity's language field, then tints the chosen row's label purple_700 and
 * shows that row's check.
 */
package app.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.LanguageActivity;

public final class EnglishTurkishClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    /**
     * Passing kind 0 selects English. Any other value, not just 1, falls to the default branch and
     * selects Turkish.
     */
    public EnglishTurkishClickListener(LanguageActivity languageActivity, int i) {
        this.kind = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageActivity englishHost = this.activity;
                // hideAllViews runs first so that only the chosen row shows its check.
                englishHost.hideAllViews();
                // A later tap on either row overwrites this field, so it holds the most recent
                // choice.
                englishHost.language = "en";
                englishHost.getBinding().englishLabel.setTextColor(englishHost.getColor(R.color.purple_700)); englishHost.getBinding().englishCheck.setVisibility(View.VISIBLE);
                return;
            default:
                LanguageActivity turkishHost = this.activity;
                turkishHost.hideAllViews();
                turkishHost.language = "tr";
                turkishHost.getBinding().turkishLabel.setTextColor(turkishHost.getColor(R.color.purple_700)); turkishHost.getBinding().turkishCheck.setVisibility(View.VISIBLE);
                return;
        }
    }
}
