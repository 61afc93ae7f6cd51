/*
 * Binds the same fifteen views as StorageBinding under label-style field names: the rows layoutApk
 * through layoutVideo, the size labels and the divider views. bind searches child IDs in a fixed
 * order with ViewFinder.findChild and constructs the object only if every one resolves. Otherwise
 * it throws a NullPointerException naming the first ID that came back null. A caller of bind
 * therefore gets either a binding with no null fields or an exception.
 */
package app.binding;

import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

public final class StorageSummaryBinding {
    public final TextView appsSizeLabel;
    public final View apkDividerView;
    public final LinearLayout layoutApk;
    public final TextView audioSizeLabel;
    public final View audioDividerView;
    public final TextView documentsSizeLabel;
    public final View documentsDividerView;
    public final LinearLayout layoutDocuments;
    public final TextView imagesSizeLabel;
    public final View imagesDividerView;
    public final LinearLayout layoutImages;
    public final LinearLayout layoutMusic;
    public final LinearLayout layoutVideo;

    public final TextView videoSizeLabel;
    public final View videoDividerView;

    /**
     * Arguments are grouped as rows, labels, dividers; music is fourth among the rows, while audio
     * is second among labels and dividers, so check the order when adding a category.
     */
    public StorageSummaryBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view, View view2, View view3, View view4, View view5) {
        this.layoutApk = linearLayout;
        this.layoutDocuments = linearLayout2;
        this.layoutImages = linearLayout3;
        this.layoutMusic = linearLayout4;
        this.layoutVideo = linearLayout5;
        this.appsSizeLabel = textView;
        this.audioSizeLabel = textView2;
        this.documentsSizeLabel = textView3;
        this.imagesSizeLabel = textView4;
        this.videoSizeLabel = textView5;
        this.apkDividerView = view;
        this.audioDividerView = view2;
        this.documentsDividerView = view3;
        this.imagesDividerView = view4;
        this.videoDividerView = view5;
    }

    /**
     * Each lookup overwrites id before it runs, which lets the final throw report the view that
     * failed.
     */
    public static StorageSummaryBinding bind(View view) {
        int id = R.id.llAPK;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(view, id);
        if (linearLayout != null) {
            id = R.id.llDocuments;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(view, id);
            if (linearLayout2 != null) {
                id = R.id.llImages;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChild(view, id);
                if (linearLayout3 != null) {
                    id = R.id.llMusic;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChild(view, id);
                    if (linearLayout4 != null) {
                        id = R.id.llVideo;
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChild(view, id);
                        if (linearLayout5 != null) {
                            // The rows are done; from here text labels are looked up, and the
                            // TextView cast fails with ClassCastException if the ID names another
                            // widget type.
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
                                                // Dividers are read as plain View, so any widget
                                                // class is accepted for these IDs.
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
                                                                // Only reached once every lookup has returned a
                                                                // view.
                                                                if (view6 != null) {
                                                                    // the root view must be a LinearLayout
                                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                                    // The root cast above is kept only for its check;
                                                                    // the root itself is not passed to the constructor.
                                                                    return new StorageSummaryBinding(linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, view2, view3, view4, view5, view6);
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
        // Example: with every view present except vvAudio, id is R.id.vvAudio here and the message
        // appends that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
