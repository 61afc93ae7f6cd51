// Stand-in for Firebase Crashlytics' breadcrumb source (no registry serves it).
package deferred;

public interface DeferredHandler {
    void handle(Deferred deferred);
}
