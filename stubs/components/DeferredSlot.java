// Stand-in for Firebase Crashlytics' deferred breadcrumb proxy (no registry serves it).
package components;

import java.util.ArrayList;
import java.util.List;

public class DeferredSlot {
    public deferred.DeferredHandler handler = new deferred.PendingHandler();
    public final List<deferred.Deferred> pending = new ArrayList<>();
}
