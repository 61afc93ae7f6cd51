/*
 * Exposes one private SharedPreferences file and a single shared editor for it.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store (the drawer's dark-mode switch "isDarkMode", "sharedInApp",
 * "isRatedDone"). The splash reads the same file as utils.AppPreferences, the listeners write it
 * through editor.
 */
class SwitchPreference(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("switch_preference", Context.MODE_PRIVATE)

    @JvmField
    val editor: SharedPreferences.Editor = preferences.edit()

    val sharedPreferences: SharedPreferences
        get() = preferences
}
