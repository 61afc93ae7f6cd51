/*
 * Implementations return both values as plain strings. No format is enforced here.
 */
package app.locale

/** Tells the device's language and time zone. */
internal interface LocaleProvider {
    fun getLanguage(): String

    fun getTimeZoneId(): String
}
