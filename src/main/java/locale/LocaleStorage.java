/*
 * readLocales returns the same constant string for every context and never reads the context.
 */
package locale;

import android.content.Context;

/** Where the app's chosen locales are stored. */
public final class LocaleStorage {
    private LocaleStorage() {
    }

    /** The stored language tags; none are stored here. */
    public static String readLocales(Context context) {
        return "";
    }
}
