// Stand-in for CameraX's ImmutableZoomState (not served): a snapshot of max, min and ratio.
package zoomstate;

public final class ImmutableZoom implements cameracore.ZoomValue {
    public final float maxZoom;
    public final float minZoom;
    public final float zoomRatio;

    private ImmutableZoom(float maxZoom, float minZoom, float zoomRatio) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        this.zoomRatio = zoomRatio;
    }

    public static cameracore.ZoomValue copyOf(y.d1_2 state) {
        return new ImmutableZoom(state.a(), state.b(), state.c());
    }
}
