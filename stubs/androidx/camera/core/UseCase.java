// Stand-in for CameraX's androidx.camera.core.UseCase: something bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
