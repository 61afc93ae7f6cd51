/*
 * Holds the history tab bar's five tab containers and five indicator views, and exposes each
 * indicator a second time under a page-ordered name. It does no lookups itself; the caller passes
 * views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The history screen's five tabs and the indicator under each. */
public final class TabBarBinding {
    public final LinearLayout llAPK, llDocuments, llImages, llMusic, llVideo;
    public final View vvAPK, vvAudio, vvDocuments, vvImages, vvVideo;
    // The indicators under the names the tab listeners use (page 0, 1, 2, 3, 4).
    public final View tabIndicator0, secondTabIndicator, tabIndicator2, fourthTabIndicator, tab4Indicator;

    public TabBarBinding(LinearLayout llAPK, LinearLayout llDocuments, LinearLayout llImages, LinearLayout llMusic, LinearLayout llVideo, View vvAPK, View vvAudio, View vvDocuments, View vvImages, View vvVideo) {
        this.llAPK = llAPK;
        this.llDocuments = llDocuments;
        this.llImages = llImages;
        this.llMusic = llMusic;
        this.llVideo = llVideo;
        this.vvAPK = vvAPK;
        this.vvAudio = vvAudio;
        this.vvDocuments = vvDocuments;
        this.vvImages = vvImages;
        this.vvVideo = vvVideo;
        // The aliases follow page order: images 0, video 1, audio 2, documents 3, APK 4. Each
        // alias is the same object as its vv field, so hiding tabIndicator2 also hides vvAudio.
        this.tabIndicator0 = vvImages;
        this.secondTabIndicator = vvVideo;
        this.tabIndicator2 = vvAudio;
        this.fourthTabIndicator = vvDocuments;
        this.tab4Indicator = vvAPK;
    }
}
