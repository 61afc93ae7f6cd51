package utils

/** The splash screen's name for the app's one settings store. */
typealias AppPreferences = prefs.SwitchPreference
