// Stand-in for CameraX's androidx.camera.core.Preview (+Builder, SurfaceProvider). There is no
// camera: the preview only remembers where it would show.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored here, whereas CameraX also requests a surface from this provider once the
        // preview is bound.
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
