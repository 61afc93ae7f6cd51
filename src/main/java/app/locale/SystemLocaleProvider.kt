/*
 * Reports the JVM's default language code and default time-zone id.
 */
package app.locale

import java.util.Locale
import java.util.TimeZone

internal class SystemLocaleProvider : LocaleProvider {
    override fun getLanguage(): String {
        return Locale.getDefault().language
    }

    override fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }
}
