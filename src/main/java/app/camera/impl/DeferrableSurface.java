package app.camera.impl;

/** A surface that is provided later. */
public class DeferrableSurface {
}
