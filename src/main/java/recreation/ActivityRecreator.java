/*
 * Holds static slots for the reflective members of a relaunch and a main-looper handler.
 * LifecycleCallbacks keeps the activity being recreated in currentlyRecreatingActivity, which
 * TokenCheck later clears.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective relaunch of an activity below API 28. Nothing is looked up here, so the callers
 * fall back to Activity.recreate().
 */
public final class ActivityRecreator {
    public static Method relaunchMethod;
    public static Method performStopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    /**
     * Created on the main looper when the class loads, so work posted through it runs on the main
     * thread from any thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }

    public static boolean usesRelaunchMethod() {
        return false;
    }

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Public and not final, so TokenCheck can set it to null.
         */
        public Object currentlyRecreatingActivity;

        public LifecycleCallbacks(Activity activity) {
            this.currentlyRecreatingActivity = activity;
        }

        /**
         * Every callback body is empty, so registering these callbacks changes no lifecycle
         * behaviour.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
