package app.concurrent;

/** A future whose cancellation may be propagated. */
public interface Cancellation {
}
