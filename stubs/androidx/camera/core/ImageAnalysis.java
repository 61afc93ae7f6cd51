// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (+Builder, Analyzer). There is no
// camera: frames reach the analyzer only when a test pushes them through
// ProcessCameraProvider.pushFrame(...), and only while this use case is bound.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        synchronized (this) {
            this.executor = null;
            this.analyzer = null;
        }
    }

    /** Hands the frame to the analyzer on its executor; false (and the frame closed) if none is set. */
    boolean deliver(ImageProxy frame) {
        Executor frameExecutor;
        Analyzer frameAnalyzer;
        synchronized (this) {
            frameExecutor = executor;
            frameAnalyzer = analyzer;
        }
        if (frameAnalyzer == null) {
            frame.close();
            return false;
        }
        // Every delivered frame goes straight to the analyzer, whatever the stored strategy,
        // whereas with STRATEGY_KEEP_ONLY_LATEST CameraX holds back new frames until the analyzer
        // closes the previous one.
        frameExecutor.execute(() -> frameAnalyzer.analyze(frame));
        return true;
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
