package app.listeners;

import com.app.wifishare.activities.StartActivity;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives install state updates for StartActivity.
 */
public final class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final StartActivity activity;

    public InstallStateListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        StartActivity startActivity = this.activity;
        InstallState installState = (InstallState) obj;
        StartActivity.Companion companion = StartActivity.Companion;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // Only status 11 reaches appUpdateManager, and every other status is ignored. The manager
        // must be set by then, or this throws.
        if (installState.installStatus() == 11) {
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
