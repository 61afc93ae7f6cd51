/*
 * Overwrites whatever the future held with a fresh Result.retry(), through SettableResult.set.
 */
package workresults;

import androidx.work.ListenableWorker;

import workfutures.SettableResult;

/** Sets a worker's result future to "retry". */
public final class WorkResults {
    private WorkResults() {
    }

    public static void markRetry(SettableResult<ListenableWorker.Result> future) {
        future.set(ListenableWorker.Result.retry());
    }
}
