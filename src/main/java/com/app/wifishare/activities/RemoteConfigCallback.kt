/*
 * Receives the remote config value as a Kotlin function object and stores it in
 * Controller.remoteConfig.
 */
package com.app.wifishare.activities

import android.util.Log

import com.google.gson.Gson

import config.RemoteConfig

object RemoteConfigCallback : (Any?) -> Unit {
    /** The object itself, as the Java caller (RemoteConfigCompleteListener) names it. */
    @JvmField
    val instance: RemoteConfigCallback = this

    override fun invoke(value: Any?) {
        if (value != null) {
            // The untyped value goes to JSON and back through Gson so that its fields map onto
            // RemoteConfig. A null value leaves the previous config in place.
            val json: String = Gson().toJson(value)
            Controller.remoteConfig =
                Gson().fromJson<RemoteConfig>(json, RemoteConfig::class.java)
            Log.e("ReadJSONvalue", "===== ${Controller.remoteConfig!!.c.value}=====${Controller.homeNativeReloadControl}====${Controller.flagT}")
        } else {
            Log.e("AppOpenAdManager", "RemoteFail")
        }
    }
}
