package app.time;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The wall clock. */
public final class Clocks {
    public static final Clock DEFAULT = DefaultClock.getInstance();

    private Clocks() {
    }
}
