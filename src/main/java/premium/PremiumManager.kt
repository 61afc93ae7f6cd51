/*
 * Keeps one premium flag in a private SharedPreferences file. It is reached through a single
 * shared instance and many alias names, all of which read or write the same key.
 */
package premium

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The one premium ("ads removed") flag of the app, kept in SharedPreferences so that it lasts over
 * a restart. Only the purchase path writes it: a purchase that billing reports and the app
 * acknowledges, or a purchase query that finds an active purchase. Every reader gets the same
 * instance, whichever of its names it uses (getInstance, get, getState, premiumStore, instance).
 */
class PremiumManager private constructor() {

    /**
     * Looked up on every access. When the application cannot be found this is null, so isPremium
     * reports false and setPremium does nothing.
     */
    private val prefs: SharedPreferences?
        get() = application()?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isPremium(): Boolean = prefs?.getBoolean(KEY_PREMIUM, false) ?: false

    fun setPremium(premium: Boolean) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        prefs?.edit()?.putBoolean(KEY_PREMIUM, premium)?.apply()
    }

    /** The same flag as a property, for the callers that assign it. */
    var isPremium: Boolean
        /**
         * Renamed on the JVM because the plain accessors, isPremium() and setPremium(boolean),
         * would clash with the functions above; Java sees premiumFlag() and premiumFlag(boolean).
         */
        @JvmName("premiumFlag") get() = isPremium()
        @JvmName("premiumFlag") set(value) = setPremium(value)

    fun isRemoved(): Boolean = isPremium()

    fun isTrialActiveOrPurchased(): Boolean = isPremium()

    val isPurchased: Boolean
        get() = isPremium()

    fun getState(): PremiumManager = this

    fun prefs(): PremiumManager = this

    fun premiumState(): PremiumManager = this

    companion object {
        const val PREFS_NAME = "premium_state"
        const val KEY_PREMIUM = "is_premium"

        @JvmField
        val instance = PremiumManager()

        @JvmField
        val INSTANCE = instance

        fun getInstance(): PremiumManager = instance

        fun get(): PremiumManager = instance

        fun getState(): PremiumManager = instance

        fun premiumStore(): PremiumManager = instance

        // The application context, read when the flag is used: PremiumManager is first asked from
        // Controller.onCreate, before Controller keeps its own context.
        private fun application(): Application? = try {
            // currentApplication is static, hence the null receiver; any reflective failure lands
            // in the catch and yields null.
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Application?
        } catch (e: Exception) {
            null
        }
    }
}
