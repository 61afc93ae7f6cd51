/*
 * Reacts to in-app update progress reported for StartActivity. When the download is complete,
 * completeUpdate is called on the activity's update manager, which installs the update and
 * restarts the app. Other statuses, such as downloading or failed, have no effect here.
 */
package app.listeners;

import com.app.wifishare.activities.StartActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final StartActivity activity;

    public InstallStateListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // Only DOWNLOADED reaches appUpdateManager, and every other status is ignored. The manager
        // must be set by then, or this throws.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager =
                    startActivity.appUpdateManager;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            } else
                appUpdateManager.completeUpdate();
        }
    }
}
