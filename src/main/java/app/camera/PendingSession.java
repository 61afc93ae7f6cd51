/*
 * Gathers what a processing capture session holds before it opens: its CameraSession, an int
 * state, its surfaces and their refresh hook, its ProcessorSession, and the pending update and
 * config.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.camera.impl.DeferrableSurface;
import app.camera.impl.SessionConfig;
import app.camera.impl.SessionUpdate;

/** A processing capture session waiting to open (camera stand-in). */
public class PendingSession {
    public static class Surfaces {
        public List<DeferrableSurface> getSurfaces() {
            // Each call returns a new empty list, so callers get no surfaces and any changes to
            // the result are not kept.
            return new ArrayList<>();
        }
    }

    public static class SurfaceCore {
        public void refresh() {
        }
    }

    public CameraSession cameraSession;
    public int state;
    public final Surfaces surfaces = new Surfaces();
    public ProcessorSession processorSession;
    public final SurfaceCore surfaceCore = new SurfaceCore();
    public SessionUpdate updateHolder;
    public SessionConfig pendingConfig;

    public void applyUpdate(SessionUpdate update) {
    }

    public void submitConfigs(List configs) {
    }
}
