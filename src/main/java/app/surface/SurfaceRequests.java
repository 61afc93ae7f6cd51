package app.surface;

/** Surface requests and their listener type. */
public class SurfaceRequests {
    public interface SurfaceListener {
    }
}
