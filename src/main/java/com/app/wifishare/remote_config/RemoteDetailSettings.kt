/*
 * Holds one remote-config entry parsed by Gson. @SerializedName maps JSON names onto properties,
 * and @Keep keeps the class from being removed when code is shrunk. Every parameter has a default.
 */
package com.app.wifishare.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDetailSettings(
    @SerializedName("id") val key: String = "off",
    @SerializedName("show") val value: Boolean = true,
    @SerializedName("position") val position: String = "bottom",
    @SerializedName("native_position") val native_position: Boolean = true,
    @SerializedName("cta_color") val cta_color:String="#168cff"
) {
    /**
     * Shows only key and value and leaves out the position and color fields.
     */
    override fun toString(): String = "( Key:  $key, value : $value)"
}
