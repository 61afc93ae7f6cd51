/*
 * Remote Config settings callback that parses the minimumFetchIntervalInSeconds string resource as
 * a Long and sets it as the builder's minimum fetch interval; non-numeric text throws
 * NumberFormatException.
 */
package app.listeners

import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FetchConfigSettings(private val controller: Controller) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.minimumFetchIntervalInSeconds =
            controller.resources.getString(R.string.minimumFetchIntervalInSeconds).toLong()
    }
}
