/*
 * Binds the storage-breakdown layout: five category rows, their size labels and their divider
 * views. bind looks up fifteen child IDs one at a time through ViewFinder.findChild and builds the
 * binding only when all of them are present. The first missing ID ends the search and is named in
 * the exception. The constructor takes the views grouped by kind: rows, then labels, then
 * dividers.
 */
package app.binding;

import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

public final class StorageBinding {
    public final TextView appsSizeText;
    public final View apkDivider;
    public final LinearLayout apkLayout;
    public final TextView audioSizeText;
    public final View audioDivider;
    public final TextView documentsSizeText;
    public final View documentsDivider;
    public final LinearLayout documentsLayout;
    public final TextView imagesSizeText;
    public final View imagesDivider;
    public final LinearLayout imagesLayout;
    public final LinearLayout musicLayout;

    /**
     * videoSizeText, videoDivider and videoLayout each come last in their argument group.
     */
    public final TextView videoSizeText;
    public final View videoDivider;
    public final LinearLayout videoLayout;

    /**
     * Positional: the music row feeds musicLayout, while the audio label and divider come second
     * in their groups, so rows and labels are not in the same category order. All fifteen values
     * are stored as given.
     */
    public StorageBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view, View view2, View view3, View view4, View view5) {
        this.apkLayout = linearLayout;
        this.documentsLayout = linearLayout2;
        this.imagesLayout = linearLayout3;
        this.musicLayout = linearLayout4;
        this.videoLayout = linearLayout5;
        this.appsSizeText = textView;
        this.audioSizeText = textView2;
        this.documentsSizeText = textView3;
        this.imagesSizeText = textView4;
        this.videoSizeText = textView5;
        this.apkDivider = view;
        this.audioDivider = view2;
        this.documentsDivider = view3;
        this.imagesDivider = view4;
        this.videoDivider = view5;
    }

    /**
     * id always holds the last ID looked up, so when a lookup returns null the exception names
     * exactly that view.
     */
    public static StorageBinding bind(View view) {
        int id = R.id.llAPK;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(view, id);
        if (linearLayout != null) {
            id = R.id.llDocuments;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(view, id);
            if (linearLayout2 != null) {
                // Example: if llAPK and llDocuments are found but llImages is not, id stays
                // R.id.llImages and the message ends with that view's resource name.
                id = R.id.llImages;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChild(view, id);
                if (linearLayout3 != null) {
                    id = R.id.llMusic;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChild(view, id);
                    if (linearLayout4 != null) {
                        id = R.id.llVideo;
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChild(view, id);
                        if (linearLayout5 != null) {
                            id = R.id.tvAppsSize;
                            TextView textView = (TextView) ViewFinder.findChild(view, id);
                            if (textView != null) {
                                id = R.id.tvAudioSize;
                                TextView textView2 = (TextView) ViewFinder.findChild(view, id);
                                if (textView2 != null) {
                                    id = R.id.tvDocumentsSize;
                                    TextView textView3 = (TextView) ViewFinder.findChild(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tvImagesSize;
                                        TextView textView4 = (TextView) ViewFinder.findChild(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tvVideoSize;
                                            TextView textView5 = (TextView) ViewFinder.findChild(view, id);
                                            if (textView5 != null) {
                                                id = R.id.vvAPK;
                                                View view2 = ViewFinder.findChild(view, id);
                                                if (view2 != null) {
                                                    id = R.id.vvAudio;
                                                    View view3 = ViewFinder.findChild(view, id);
                                                    if (view3 != null) {
                                                        id = R.id.vvDocuments;
                                                        View view4 = ViewFinder.findChild(view, id);
                                                        if (view4 != null) {
                                                            id = R.id.vvImages;
                                                            View view5 = ViewFinder.findChild(view, id);
                                                            if (view5 != null) {
                                                                id = R.id.vvVideo;
                                                                View view6 = ViewFinder.findChild(view, id);
                                                                // Reached only when all fifteen lookups have
                                                                // succeeded.
                                                                if (view6 != null) {
                                                                    // the root view must be a LinearLayout
                                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                                    // The cast root is not stored; its only effect is
                                                                    // the ClassCastException it throws for another root
                                                                    // type.
                                                                    return new StorageBinding(linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, view2, view3, view4, view5, view6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form; an id unknown to
        // the resources makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
