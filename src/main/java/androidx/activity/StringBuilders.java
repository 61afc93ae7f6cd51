package androidx.activity;

/** The StringBuilder helper the merged dispatchers call. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
