/*
 * Checked-change listener serving two kinds of target. Kind 0 handles the StartActivity theme
 * switch: it logs analytics events, sets the app-wide default night mode from the checked state,
 * saves the choice, caps SplashScreen.homeNativeImpressions against
 * Controller.homeNativeReloadControl and closes the drawer, in that order. Any other kind treats
 * the target as a Chip and forwards the change to the chip's two stored listeners, which it reads
 * from private fields by reflection.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import app.premium.Analytics;
import prefs.SwitchPreference;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.SplashScreen;
import com.app.wifishare.activities.StartActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the StartActivity path; every other value selects the Chip path and needs a Chip
     * target.
     */
    public final int kind;
    public final Object target;

    public ThemeSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                StartActivity startActivity = (StartActivity) this.target;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Logged before the branch, so each toggle records two events: this one and a dark
                // or light one.
                Analytics.logger.logEvent("home_activity_btn_theme_click");
                if (isChecked) {
                    Analytics.logger.logEvent("home_activity_btn_theme_click_dark_theme_select");
                    Log.e("checkFlowwwwww", String.valueOf(isChecked));
                    // Night mode here, day mode in the light branch. The preference below
                    // stores the same choice under "isDarkMode".
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    SwitchPreference themePreference = startActivity.switchPreference;
                    if (themePreference != null) {
                        themePreference.editor.putBoolean("isDarkMode", true);
                        themePreference.editor.apply();
                        long retryCount = SplashScreen.homeNativeImpressions;
                        long retryLimit = Controller.homeNativeReloadControl;
                        // Keep the counter below the limit
                        if (retryCount >= retryLimit - 1L) {
                            // Example: with limit 5 and counter 7 the counter becomes 4, while a
                            // counter of 3 is left alone; a limit of 0 sets it to -1. The limit is
                            // cast to int before 1 is subtracted.
                            SplashScreen.homeNativeImpressions = (int) retryLimit - 1;
                        }
                    } else {
                        // A null switchPreference throws as an uninitialized property. The night-mode call
                        // and the log events have already run by then.
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        throw null;
                    }
                } else {
                    // Mirrors the dark branch step for step, differing only in the event name, the
                    // mode and the saved value.
                    Analytics.logger.logEvent("home_activity_btn_theme_click_light_theme_select");
                    Log.e("checkFlowwwwww", String.valueOf(isChecked));
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    SwitchPreference themePreference2 = startActivity.switchPreference;
                    if (themePreference2 != null) {
                        themePreference2.editor.putBoolean("isDarkMode", false);
                        themePreference2.editor.apply();
                        long retryCount = SplashScreen.homeNativeImpressions;
                        long retryLimit = Controller.homeNativeReloadControl;
                        // Keep the counter below the limit
                        if (retryCount >= retryLimit - 1L) {
                            // Same cap as in the dark branch.
                            SplashScreen.homeNativeImpressions = (int) retryLimit - 1;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        // Same throw as in the dark branch; the day-mode call has already taken
                        // effect.
                        throw null;
                    }
                }
                // closeDrawers() runs on the drawer after either branch. A missing drawer throws only after
                // the preference has been saved.
                DrawerLayout drawerLayout = startActivity.drawer;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
            // Chip path: the internal callback runs first, then the listener gets the same button and
            // state. Both are optional.
            default:
                Chip chip = (Chip) this.target;
                // A missing field ends in IllegalStateException from chipField, before either
                // listener runs.
                MaterialCheckable.OnCheckedChangeListener<Chip> checkableCallback = (MaterialCheckable.OnCheckedChangeListener<Chip>) chipField(chip, "onCheckedChangeListenerInternal");
                if (checkableCallback != null) {
                    checkableCallback.onCheckedChanged(chip, isChecked);
                }
                // The public listener receives the button passed into this callback, while the
                // internal one received the chip target.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) chipField(chip, "onCheckedChangeListener");
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }

    /** Chip keeps both of its checked-change listeners in private fields. */
    private static Object chipField(Chip chip, String name) {
        try {
            // getDeclaredField searches only fields declared by Chip itself, not inherited ones;
            // setAccessible is needed to read a private field.
            java.lang.reflect.Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            // Returns null when the listener was never set; the caller skips null listeners.
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            // Wraps the checked reflection exception so it can escape onCheckedChanged, which
            // declares none.
            throw new IllegalStateException(e);
        }
    }
}
