package app.crashlytics;

/** The native crash-reporting component. */
public interface NativeComponent {
}
