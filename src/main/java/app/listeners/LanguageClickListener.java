/*
 * Marks one language as chosen on the language screen. Each mode clears the previous marks with
 * hideAllViews, stores a code in LanguageActivity.language, and highlights that row's label and
 * check mark. Mode 0 stores en-rGB, mode 1 es-rUS and any other mode de. The stored code takes
 * effect only when LanguageSwitchClickListener's mode 0 confirms it.
 */
package app.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageActivity context;
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{

                LanguageActivity languageActivity2 = (LanguageActivity) context;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideAllViews();
                // Codes use the Android resource form with -r. LanguageSwitchClickListener
                // replaces -r with - before building a Locale, so en-rGB becomes en-GB.
                languageActivity2.language = "en-rGB";
                languageActivity2.getBinding().ukEnglishLabel.setTextColor(languageActivity2.getResources().getColor(R.color.purple_700));
                languageActivity2.getBinding().btnTick1.setVisibility(View.VISIBLE);
                break;
            }
            case 1:{
                LanguageActivity languageActivity2 = (LanguageActivity) context;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideAllViews();
                languageActivity2.language = "es-rUS";
                languageActivity2.getBinding().usSpanishLabel.setTextColor(languageActivity2.getResources().getColor(R.color.purple_700));
                languageActivity2.getBinding().btnTick03.setVisibility(View.VISIBLE);
                break;
            }
            default:{
                LanguageActivity languageActivity2 = (LanguageActivity) context;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideAllViews();
                languageActivity2.getBinding().germanLabel.setTextColor(languageActivity2.getResources().getColor(R.color.purple_700));
                languageActivity2.language = "de";
                languageActivity2.getBinding().germanCheck.setVisibility(View.VISIBLE);
                break;
            }
        }

    }

    public LanguageClickListener(final LanguageActivity activity, int mode) {
        this.mode = mode;
        this.context = activity;

    }
}
