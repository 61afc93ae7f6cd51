/*
 * Mode 0 confirms the language screen's choice, and any other mode marks Japanese as the choice.
 * Confirming compares LanguageActivity.language with savedLanguage. When they differ, it applies
 * the new locale to the activity's resources and saves the code under the key language. Either way
 * it moves on to PermissionActivity when the screen was opened with flowCheck splash, and to
 * showAdThenStart otherwise.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.LanguageActivity;
import com.app.wifishare.activities.PermissionActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LanguageActivity languageActivity = activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity
                        .getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
                        .edit();
                // Intrinsics.areEqual is null-safe equality, so a null savedLanguage with a chosen
                // language counts as a change.
                if (!Intrinsics.areEqual(languageActivity.language, languageActivity.savedLanguage)) {
                    // The flowCheck extra picks the exit. From the splash flow the user moves on
                    // to PermissionActivity and this screen finishes; otherwise showAdThenStart
                    // takes over.
                    if (Intrinsics.areEqual(languageActivity.getIntent().getStringExtra("flowCheck"), "splash")) {
                        // The stored code separates region with -r, as in es-rUS. Replacing that
                        // with - gives es-US, which Locale.forLanguageTag accepts, while a code
                        // with no region such as de or ja passes through unchanged.
                        Locale locale = Locale.forLanguageTag(languageActivity.language.replace("-r", "-"));
                        Configuration configuration = languageActivity
                                .getResources()
                                .getConfiguration();
                        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                        configuration.setLocale(locale);
                        // updateConfiguration writes the changed locale back into the activity's
                        // resources together with the current display metrics, before the next
                        // screen is started.
                        languageActivity
                                .getResources()
                                .updateConfiguration(
                                        configuration,
                                        languageActivity.getResources().getDisplayMetrics());

                        Intent intent = new Intent(languageActivity, PermissionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        languageActivity.startActivity(intent);

                        languageActivity.finish();
                    } else {
                        Locale locale = Locale.forLanguageTag(languageActivity.language.replace("-r", "-"));
                        Configuration configuration = languageActivity
                                .getResources()
                                .getConfiguration();
                        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                        configuration.setLocale(locale);

                        languageActivity
                                .getResources()
                                .updateConfiguration(
                                        configuration,
                                        languageActivity.getResources().getDisplayMetrics());
                        languageActivity.showAdThenStart();
                    }
                    // The choice is saved after navigation has begun. preferencesEditor is
                    // late-initialized and throws if unset, and apply writes asynchronously.
                    SharedPreferences.Editor editor = languageActivity.preferencesEditor;
                    if (editor != null) {
                        editor.putString("language", languageActivity.language).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                } else {
                    if (Intrinsics.areEqual(languageActivity.getIntent().getStringExtra("flowCheck"), "splash")) {
                        Intent intent = new Intent(languageActivity, PermissionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        languageActivity.startActivity(intent);

                        languageActivity.finish();
                    } else {
                        languageActivity.showAdThenStart();
                    }
                }
                break;
            }
            default:{
                LanguageActivity languageActivity = activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.hideAllViews();
                // Same steps as LanguageClickListener: clear the marks, store ja, then highlight
                // the Japanese row and show its check mark.
                languageActivity.language = "ja";
                languageActivity
                        .getBinding()
                        .japaneseLabel
                        .setTextColor(languageActivity.getResources().getColor(R.color.purple_700));
                languageActivity.getBinding().japaneseCheck.setVisibility(View.VISIBLE);
                break;
            }
        }

    }

    public LanguageSwitchClickListener(LanguageActivity languageActivity, int p) {
        this.mode =p;
        this.activity = languageActivity;
    }
}
