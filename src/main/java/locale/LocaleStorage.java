package locale;

import android.content.Context;

import java.util.concurrent.Executor;

/** Where the app's chosen locales are stored. */
public final class LocaleStorage {
    private LocaleStorage() {
    }

    public static class SyncExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    /** The stored language tags; none are stored here. */
    public static String readLocales(Context context) {
        return "";
    }
}
