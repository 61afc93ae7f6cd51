package app.camera.impl;

/** A surface of a session processor. */
public class ProcessorSurface extends DeferrableSurface {
}
