package recreation;

/** Activity helper state. */
public final class ActivityHelper {
    public static int pendingRequestCode;

    private ActivityHelper() {
    }
}
