package app.camera.impl;

/** A pending update of a capture session. */
public class SessionUpdate {
}
