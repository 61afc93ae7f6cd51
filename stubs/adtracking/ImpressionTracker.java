// Stand-in for the Vungle SDK's impression tracker (no registry serves it).
package adtracking;

import android.view.View;

public class ImpressionTracker {
    public interface Listener {
        void onImpression(View view);
    }
}
