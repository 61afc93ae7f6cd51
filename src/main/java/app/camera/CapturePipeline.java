/*
 * Holds, in a ResultWaiter, the FutureAdapter completer of the capture result being waited for.
 */
package app.camera;

import futures.FutureAdapter;

/** The 3A capture pipeline: its result waiter holds the completer of the awaited result (camera stand-in). */
public class CapturePipeline {
    public static class ResultWaiter {
        public FutureAdapter.Completer completer;
    }
}
