/*
 * True from API 33 on, where android.app.LocaleManager, which LocaleManagerAccess casts to,
 * exists.
 */
package platform;

import android.os.Build;

/** Whether the platform has the locale manager (API 33+). */
public final class VersionCheck {
    private VersionCheck() {
    }

    public static boolean supportsLocaleManager() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
