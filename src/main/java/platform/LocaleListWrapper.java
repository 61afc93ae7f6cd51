/*
 * Wraps an untyped locale list. isEmpty is true for EMPTY, for any value that is not a LocaleList,
 * and for an empty LocaleList.
 */
package platform;

import android.os.LocaleList;

/** A locale list, possibly empty. */
public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(null);

    private final Object locales;

    private LocaleListWrapper(Object locales) {
        this.locales = locales;
    }

    public static LocaleListWrapper wrap(Object locales) {
        return new LocaleListWrapper(locales);
    }

    public boolean isEmpty() {
        return !(locales instanceof LocaleList) || ((LocaleList) locales).isEmpty();
    }
}
