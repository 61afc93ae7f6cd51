/*
 * Both setters just overwrite a public field, so a later call replaces the earlier value and
 * nothing is notified.
 */
package workfutures;

import concurrent.ResultFuture;

/** A future of a worker's result that is set once, or completed from another future. */
public class SettableResult<T> implements ResultFuture {
    public T value;
    public ResultFuture source;

    public void set(T value) {
        this.value = value;
    }

    public void completeFrom(ResultFuture future) {
        this.source = future;
    }
}
