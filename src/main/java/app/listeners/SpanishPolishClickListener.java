/*
 * Handles taps on the Spanish and Polish rows of LanguageActivity, with kind picking which one.
 * Every tap first resets all rows through hideAllViews, records the language code in the
 * activity's language field, then tints the chosen label purple_700 and makes its check visible.
 */
package app.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.LanguageActivity;

public final class SpanishPolishClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    /**
     * kind 0 gives Spanish. Every other value reaches the default branch and gives Polish.
     */
    public SpanishPolishClickListener(LanguageActivity languageActivity, int i) {
        this.kind = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageActivity spanishHost = this.activity;
                // hideAllViews runs first so that only the chosen row shows its check.
                spanishHost.hideAllViews();
                // A later tap on any row overwrites this code, so only the newest choice remains.
                spanishHost.language = "es";
                spanishHost.getBinding().spanishLabel.setTextColor(spanishHost.getColor(R.color.purple_700)); spanishHost.getBinding().spanishCheck.setVisibility(View.VISIBLE);
                return;
            default:
                LanguageActivity polishHost = this.activity;
                polishHost.hideAllViews();
                polishHost.language = "pl";
                polishHost.getBinding().polishLabel.setTextColor(polishHost.getColor(R.color.purple_700)); polishHost.getBinding().polishCheck.setVisibility(View.VISIBLE);
                return;
        }
    }
}
