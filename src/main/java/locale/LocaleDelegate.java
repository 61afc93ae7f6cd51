/*
 * Keeps app-wide locale state in static fields. Two helpers call the platform LocaleManager and
 * LocaleList through Object-typed parameters and results, so those API 33 types appear only inside
 * the helpers.
 */
package locale;

import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;

import platform.LocaleListWrapper;

/** The live delegates and the app locales they requested. */
public class LocaleDelegate {
    public static final Set<WeakReference<LocaleDelegate>> activeDelegates = Collections.emptySet();
    public static LocaleListWrapper requestedLocales;
    public static boolean localesSynced;

    public Context getContext() {
        return null;
    }

    public static final class LocaleManagerAccess {
        public static Object getLocales(Object localeManager) {
            // localeManager must be an android.app.LocaleManager and locales a LocaleList, or the
            // cast throws a ClassCastException; LocaleManager exists only where VersionCheck
            // reports support.
            return ((android.app.LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setLocales(Object localeManager, Object locales) {
            ((android.app.LocaleManager) localeManager).setApplicationLocales((LocaleList) locales);
        }
    }

    public static final class LocaleListFactory {
        public static Object fromTags(String tags) {
            // Takes comma-separated language tags; for example "en-US,fr" gives a list of two
            // locales.
            return LocaleList.forLanguageTags(tags);
        }
    }
}
