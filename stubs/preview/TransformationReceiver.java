// Stand-in for CameraX (not served): a transformation-info listener.
package preview;

public interface TransformationReceiver {
    void a(androidx.camera.core.q_2.g_2 info);
}
