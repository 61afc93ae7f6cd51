package concurrent;

/** A future of a worker's result. */
public interface ResultFuture {
}
