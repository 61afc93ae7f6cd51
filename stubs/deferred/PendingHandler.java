// Stand-in for Firebase Crashlytics' "disabled" breadcrumb source (no registry serves it).
package deferred;

public class PendingHandler implements DeferredHandler {
    @Override
    public void handle(Deferred deferred) {
    }
}
