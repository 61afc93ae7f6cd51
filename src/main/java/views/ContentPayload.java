/*
 * Immutable payload built through Builder: its constructors are package-private, so outside code
 * starts from Api31Builder or CompatBuilder, which add nothing to Builder. build copies the
 * builder's current four fields, so setter calls after build leave payloads already built
 * unchanged.
 */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content handed to a view: a clip, its source, a link and extras. */
public class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public static class Builder {
        final ClipData clip;
        final int source;
        Uri linkUri;
        Bundle extras;

        Builder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        /**
         * Both setters are optional; an unset link or extras stays null in the built payload.
         */
        public void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        public void setExtras(Bundle bundle) {
            this.extras = bundle;
        }

        public ContentPayload build() {
            return new ContentPayload(clip, source, linkUri, extras);
        }
    }

    public static class Api31Builder extends Builder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    public static class CompatBuilder extends Builder {
        public CompatBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
