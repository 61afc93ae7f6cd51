/*
 * Runnable that removes one fixed callbacks object from one fixed Application when run; both are
 * set at construction and held in final fields, so the pair cannot change afterwards.
 */
package recreation;

import android.app.Application;

/** Unregisters the relaunch lifecycle callbacks. */
public final class UnregisterCallbacks implements Runnable {
    public final Application application;
    public final ActivityRecreator.LifecycleCallbacks callbacks;

    public UnregisterCallbacks(Application application, ActivityRecreator.LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
