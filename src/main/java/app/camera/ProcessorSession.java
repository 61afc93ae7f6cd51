/*
 * Ties a request processor to its CameraSession and its processor surfaces. The list reference is
 * stored as passed, so later changes the caller makes to that list show through here.
 */
package app.camera;

import java.util.List;

import app.camera.impl.ProcessorSurface;

/** The request processor of a processing session (camera stand-in). */
public class ProcessorSession {
    public final CameraSession cameraSession;
    public final List<ProcessorSurface> surfaces;

    public ProcessorSession(CameraSession cameraSession, List<ProcessorSurface> surfaces) {
        this.cameraSession = cameraSession;
        this.surfaces = surfaces;
    }
}
