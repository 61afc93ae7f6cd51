/*
 * Holds the views of the clone selection screen as final fields supplied by the caller, plus
 * second names for several of them. The constructor first stores each argument under its own name,
 * then copies the same references into the alias fields. No extra views exist: checking or hiding
 * through an alias changes the one shared view. The root is private and is reached through
 * getRoot, which ViewBinding requires. Nothing here looks up a view or checks for null.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_colone_selection (CloneSelectionActivity binds it by hand). The listeners
 * reach some views under other names: totalText is total_files, selectAllCircle the select-all
 * mark, and the category marks are first..fourthCircle (documents, images, video, music), also
 * selectAllIcon (documents), selectAllImage (images) and selectIcon (video).
 */
public final class CloneSelectionBinding implements ViewBinding {
    /**
     * It is private, unlike the other fields, so callers reach it only through getRoot.
     */
    private final LinearLayout root;
    public final ImageView backBtn;
    public final MaterialCardView btnNext;
    public final ImageView docChecked;
    public final FrameLayout frameDoc;
    public final FrameLayout frameImages;
    public final FrameLayout frameMusic;
    public final FrameLayout frameVideo;
    public final ImageView imgChecked;
    public final ImageView musicChecked;
    public final ImageView selectAll;
    public final TextView totalFiles;
    public final TextView tvAudioSize;
    public final TextView tvDocumentsSize;
    public final TextView tvImagesSize;
    public final TextView tvVideoSize;
    public final ImageView videoChecked;

    public final TextView totalText;
    public final ImageView selectAllCircle;
    public final ImageView firstCircle;
    public final ImageView secondCircle;
    public final ImageView thirdCircle;
    public final ImageView fourthCircle;
    public final ImageView selectAllIcon;
    public final ImageView selectAllImage;
    public final ImageView selectIcon;

    /**
     * The seventeen arguments, many of the same type, are matched by position only. Swapping two
     * ImageViews or two TextViews still compiles but wires the wrong view, and every alias
     * assigned below follows that mistake.
     */
    public CloneSelectionBinding(LinearLayout root, ImageView backBtn, MaterialCardView btnNext,
                                 ImageView docChecked, FrameLayout frameDoc, FrameLayout frameImages,
                                 FrameLayout frameMusic, FrameLayout frameVideo, ImageView imgChecked,
                                 ImageView musicChecked, ImageView selectAll, TextView totalFiles,
                                 TextView tvAudioSize, TextView tvDocumentsSize, TextView tvImagesSize,
                                 TextView tvVideoSize, ImageView videoChecked) {
        this.root = root;
        this.backBtn = backBtn;
        this.btnNext = btnNext;
        this.docChecked = docChecked;
        this.frameDoc = frameDoc;
        this.frameImages = frameImages;
        this.frameMusic = frameMusic;
        this.frameVideo = frameVideo;
        this.imgChecked = imgChecked;
        this.musicChecked = musicChecked;
        this.selectAll = selectAll;
        this.totalFiles = totalFiles;
        this.tvAudioSize = tvAudioSize;
        this.tvDocumentsSize = tvDocumentsSize;
        this.tvImagesSize = tvImagesSize;
        this.tvVideoSize = tvVideoSize;
        this.videoChecked = videoChecked;
        // Only aliases are assigned from here on. docChecked ends up under three names
        // (docChecked, firstCircle, selectAllIcon), imgChecked and videoChecked likewise, and
        // musicChecked under two.
        this.totalText = totalFiles;
        this.selectAllCircle = selectAll;
        this.firstCircle = docChecked;
        this.secondCircle = imgChecked;
        this.thirdCircle = videoChecked;
        this.fourthCircle = musicChecked;
        this.selectAllIcon = docChecked;
        this.selectAllImage = imgChecked;
        this.selectIcon = videoChecked;
    }

    /**
     * Returns the layout passed to the constructor, typed as LinearLayout rather than View.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
