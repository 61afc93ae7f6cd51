package config

import androidx.annotation.Keep
import com.app.wifishare.remote_config.RemoteDetailSettings

/**
 * Ad placement config parsed from the remote-config JSON (RemoteConfigCallback). Each entry holds
 * the ad unit id, whether the ad shows, its position and call-to-action colour; a missing entry
 * keeps the app's defaults.
 */
@Keep
data class RemoteConfig(
    val homeNative: RemoteDetailSettings = RemoteDetailSettings(),
    val nativeAdConfig: RemoteDetailSettings = RemoteDetailSettings(),
    val adConfig: RemoteDetailSettings = RemoteDetailSettings(),
    val c: RemoteDetailSettings = RemoteDetailSettings()
)
