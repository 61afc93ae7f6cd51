package androidx.activity;

/** The StringBuilder helper the merged dispatchers call under this compiled name. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }
}
