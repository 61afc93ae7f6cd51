/*
 * A mutable executor field, null until a caller assigns it.
 */
package app.capture;

import java.util.concurrent.Executor;

/** The post-processing pipeline of captured images: its executor. */
public class CaptureProcessorPipeline {
    public Executor executor;
}
