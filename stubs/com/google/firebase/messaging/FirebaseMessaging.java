// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging.
// Only the auto-init flag the callers read (field g, b() = isEnabled); it is off, nothing syncs.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    /** Auto-init setting; b() tells whether auto-init is enabled. */
    public static final class AutoInit {
        public boolean b() {
            // Always false; Firebase leaves auto-init enabled unless the manifest or the app turns
            // it off.
            return false;
        }
    }

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final AutoInit g = new AutoInit();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return g.b();
    }
}
