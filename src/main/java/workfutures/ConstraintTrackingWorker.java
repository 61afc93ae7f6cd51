/*
 * Fields only; areConstraintsUnmet is volatile, so a write on one thread is seen on others even
 * without holding lock.
 */
package workfutures;

import androidx.work.ListenableWorker;

/**
 * The constraint-tracking worker's state as TaskRunnable kind 13 reads it: the lock, whether the
 * constraints became unmet, and the outer future (the served WorkManager class keeps these private).
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult<ListenableWorker.Result> future = new SettableResult<>();
}
