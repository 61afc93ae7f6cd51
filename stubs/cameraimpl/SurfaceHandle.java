// Stand-in for CameraX's DeferrableSurface (not served): its lock and termination completer.
package cameraimpl;

public class SurfaceHandle {
    public final Object lock = new Object();
    public Object terminationCompleter;
}
