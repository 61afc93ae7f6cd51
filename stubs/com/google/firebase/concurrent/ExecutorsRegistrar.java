// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar; only a(), under the
// obfuscated name the decompiled code calls: the shared scheduled executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private static ScheduledExecutorService executor;

    private ExecutorsRegistrar() {}

    public static synchronized ScheduledExecutorService a() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "firebase-executor");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }
}
