/*
 * Holds only an Executor field, which is null until assigned.
 */
package app.control;

import java.util.concurrent.Executor;

/** Clears capture-request options on its executor. */
public class ClearOptions {
    public Executor executor;
}
