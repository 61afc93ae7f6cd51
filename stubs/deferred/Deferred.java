// Stand-in for Firebase Crashlytics' breadcrumb handler type (no registry serves it).
package deferred;

public interface Deferred {
}
