/*
 * Reads the text under KEY from the FirebaseRemoteConfig singleton and parses it with Gson into a
 * map; blank or malformed text yields null.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Reads the ad placement JSON from remote config. The value under [KEY] is parsed into a map, which
 * RemoteConfigCallback turns into config.RemoteConfig.
 */
class RemoteConfigManager {

    fun getRemoteConfig(): ia.e? = FirebaseRemoteConfig.getInstance()

    /** The parsed JSON, or null when remote config holds no such value. */
    fun readAdConfig(): Any? {
        val json = FirebaseRemoteConfig.getInstance().getString(KEY)
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, Map::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        const val KEY = "ad_config"
    }
}
