package app.helpers;

import java.util.concurrent.Executor;

/** The direct executor (not app.camera.ResultHandler). */
public final class ResultHandler {
    private ResultHandler() {
    }

    public static Executor executor() {
        return Runnable::run;
    }
}
