/*
 * Groups the small holders used by the capture pipeline's AE pre-capture and torch steps. A
 * PreCaptureCallback reaches camera state through its session and records in flags whether the
 * trigger fired. A TorchCallback reaches the TorchControl that switches the torch and reports
 * through a completer.
 */
package app.camera;

import app.futures.CallbackToFuture;

/** The capture pipeline's tasks: AE pre-capture and torch (camera stand-in). */
public class CameraCaptureSession {
    public static class Flags {
        public boolean triggered;
    }

    public static class PipelineSession {
        public CameraState state;
    }

    public static class PreCaptureCallback {
        public PipelineSession session;
        public final Flags flags = new Flags();
    }

    public interface TorchControl {
        void enableTorch(CallbackToFuture.Completer completer, boolean on);
    }

    public static class TorchSession {
        public TorchControl torchControl;
    }

    public static class TorchCallback {
        public TorchSession session;
    }
}
