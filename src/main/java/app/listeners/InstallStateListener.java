package app.listeners;

import com.app.wifishare.activities.StartActivity;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives install state updates for StartActivity.
 */
public final class InstallStateListener implements p8.a_2 {

    public final StartActivity activity;

    public InstallStateListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void a(Object obj) {
        StartActivity startActivity = this.activity;
        InstallState installState = (InstallState) obj;
        StartActivity.Companion companion = StartActivity.Companion;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // Only status 11 reaches appUpdateManager, and every other status is ignored. The manager
        // must be set by then, or this throws.
        if (installState.c() == 11) {
            l8.b_2 appUpdateManager =
                    startActivity.appUpdateManager;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            } else
                appUpdateManager.a();
        }
    }
}
