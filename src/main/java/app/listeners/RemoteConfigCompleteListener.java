/*
 * Runs when a Task completes, and only when it succeeded, copies values from the held ia.e
 * instance into static fields on Controller. It then resolves home_native_reload_control as a long
 * from up to two sources, with 0 as the last resort. Finally it builds a RemoteConfigManager,
 * submits a call through the instance that manager returns, and starts a further task whose
 * completion goes to a FetchCompleteListener together with RemoteConfigCallback.instance.
 */
package app.listeners;

import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.RemoteConfigCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.FetchCompleteListener;
import remoteconfig.RemoteConfigManager;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final Controller controller;
    public final ia.e remoteConfig;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        ia.e firebaseRemoteConfig = this.remoteConfig;
        // When the task failed, nothing below runs and every Controller field keeps the value it
        // held before.
        if (it.isSuccessful()) {
            Controller.interstitialEnabled = firebaseRemoteConfig.b("Show_inter_inside");
            Controller.splashIap = firebaseRemoteConfig.b("Splash_IAP");
            Controller.iapFromSecondSession = firebaseRemoteConfig.b("IAP_from_2nd_session");
            Controller.showOnboardingFreeTrial = firebaseRemoteConfig.b("show_onboarding_free_trial");
            Controller.showFilesFreeTrial = firebaseRemoteConfig.b("show_files_free_trial");
            firebaseRemoteConfig.b("reload_permission_native");
            Controller.reloadPermissionNativeNew = firebaseRemoteConfig.b("reload_permission_native_new");
            Controller.reviewScreenHome = firebaseRemoteConfig.b("review_screen_home");
            Controller.chooseFilesIap = firebaseRemoteConfig.b("Choosefiles_IAP");
            Controller.laterButton = firebaseRemoteConfig.b("later_button");
            Controller.languageNativeControl = firebaseRemoteConfig.b("language_native_control");
            Controller.onboardingInterCheck = firebaseRemoteConfig.b("onboarding_inter_check");
            Controller.permissionNativeControl = firebaseRemoteConfig.b("permission_native_control");
            Controller.sendFileNativeControl = firebaseRemoteConfig.b("send_file_native_control");
            firebaseRemoteConfig.b("review_screen_home");
            Controller.immediateUpdate = firebaseRemoteConfig.b("immediate_update");
            Controller.iapDesignSplash = firebaseRemoteConfig.c("IAP_Design_Control_Splash");
            Controller.iapDesignChooseFiles = firebaseRemoteConfig.c("IAP_Design_Control_Chosefiles");
            Controller.interDirection2 = firebaseRemoteConfig.b("inter_direction_2");
            // Long value read from the activated configs first, then from the defaults, else 0
            ja.f_2 handler = firebaseRemoteConfig.h;
            // A null container from either source is handled the same way as a container without
            // the key.
            ja.d_2 activatedContainer = ja.f_2.b(handler.c);
            Long defaultValue = null;
            Long activatedValue;
            if (activatedContainer != null) {
                try {
                    // An oh.b_2 thrown by the lookup is swallowed and counted as a missing value,
                    // so the lookup falls through to the second source.
                    activatedValue = activatedContainer.b.g("home_native_reload_control");
                } catch (oh.b_2 e) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            long longValue;
            if (activatedValue != null) {
                // handler.a is called only when the first source supplies the value; the
                // second-source path and the zero path skip it.
                handler.a("home_native_reload_control", ja.f_2.b(handler.c));
                longValue = activatedValue;
            } else {
                ja.d_2 defaultsContainer = ja.f_2.b(handler.d);
                if (defaultsContainer != null) {
                    try {
                        defaultValue = defaultsContainer.b.g("home_native_reload_control");
                    } catch (oh.b_2 e) {
                    }
                }
                // For example, a key missing from handler.c but present in handler.d takes the
                // handler.d value, and handler.a is not called.
                if (defaultValue != null) {
                    longValue = defaultValue;
                } else {
                    // Reached only when neither container holds the key, so Controller.homeNativeReloadControl
                    // becomes 0.
                    ja.f_2.d("home_native_reload_control", "Long");
                    longValue = 0L;
                }
            }
            Controller.homeNativeReloadControl = longValue;
            // A RuntimeException while building the manager or starting its tasks is printed and
            // does not escape onComplete. The Controller fields above are already set by then.
            try {
                RemoteConfigManager manager = new RemoteConfigManager();
                RemoteConfigCallback listener = RemoteConfigCallback.instance;
                ia.e config = manager.getRemoteConfig();
                // getRemoteConfig is called twice and each result is null-checked on its own, so a
                // null from either call just skips that step.
                if (config != null) {
                    Tasks.call(config.c, new ia.c_2(config, 0));
                }
                ia.e activatingConfig = manager.getRemoteConfig();
                if (activatingConfig != null) {
                    Task fetchTask = activatingConfig.a();
                    if (fetchTask != null) {
                        // No listener is attached when the task is null, so in that case
                        // RemoteConfigCallback.instance is never reached through this path.
                        fetchTask.addOnCompleteListener(new FetchCompleteListener(manager, listener));
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public RemoteConfigCompleteListener(ia.e remoteConfig, Controller controller) {
        this.remoteConfig = remoteConfig;
        this.controller = controller;
    }
}
