/*
 * Records whether the camera is active, its request template, and the Session that receives lists
 * of SessionConfig through submit.
 */
package app.camera;

import java.util.List;

import app.camera.impl.SessionConfig;

/** Whether the camera is active, its template, and the session requests go to (camera stand-in). */
public class CameraState {
    public interface Session {
        void submit(List<SessionConfig> configs);
    }

    public boolean active;
    public int template;
    public Session session;
}
