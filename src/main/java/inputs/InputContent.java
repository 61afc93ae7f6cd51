/*
 * Holds committed content through impl, whose Impl exposes the content and link URIs, the
 * description, the raw info object and a permission request.
 */
package inputs;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits: a URI, its description, an optional link. */
public class InputContent {
    public interface Impl {
        void requestPermission();

        Object getInputContentInfo();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();
    }

    public Impl impl;
}
