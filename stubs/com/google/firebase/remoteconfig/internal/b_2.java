// Stand-in for Firebase Remote Config's fetch handler under the obfuscated name the decompiled
// code uses (com.google.firebase.remoteconfig.internal.b_2); only what that code reads. Nothing
// is fetched: a(...) fails, b(...) answers "nothing fetched" (a non-zero status).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {
    /** Back-off table, in minutes, between throttled fetches. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    /** A fetch result: a = status (0 = fetched), b = the fetched container. */
    public static class a_2 {
        public final int a;
        public final ja.d_2 b;

        public a_2(int status, ja.d_2 container) {
            this.a = status;
            this.b = container;
        }
    }

    /** The cache of fetched values; d(container) stores it. */
    public static class Cache {
        public Task<ja.d_2> d(ja.d_2 container) {
            return Tasks.forResult(container);
        }
    }

    public final Executor c = Runnable::run;
    public final Cache f = new Cache();

    public a_2 a(String installationId, String token, Date date, Map customHeaders) throws ia.g_2 {
        // Always throws without a network call, where Firebase's fetch handler fetches from the
        // Remote Config backend.
        throw new ia.g_2("No Remote Config backend here: nothing is fetched.");
    }

    public Task<a_2> b(Task task, long minimumFetchIntervalInSeconds, Map customHeaders) {
        return Tasks.forResult(new a_2(1, null));
    }
}
