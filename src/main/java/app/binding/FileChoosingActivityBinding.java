/*
 * Inflates activity_file_choosing and looks up its views once, keeping them in final fields.
 * inflate is the only way in: it inflates the layout without a parent and hands the root to the
 * private constructor, which finds each view by id. The tab bar is wrapped in TabBar, whose
 * lookups search only inside the tabBar view, and the loading-ad area is wrapped in
 * LoadingAdLayoutBinding. tabs and the TabBar indicator names are further references to the same
 * objects, not copies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.ads.nativetemplates.TemplateView;

import databinding.LoadingAdLayoutBinding;

/** Views of activity_file_choosing, the file chooser of the sender. */
public final class FileChoosingActivityBinding {
    public final View root;
    public final LoadingAdLayoutBinding loadingAdlayout;
    public final ImageView backBtn;
    public final View btnNext1;
    public final TextView btnSelected;
    public final ViewPager viewPager;
    public final RelativeLayout adsContainerLayout;
    public final RelativeLayout loadingLayout;
    public final CardView cardShowHide;
    public final TemplateView adTemplate;
    public final TemplateView myTemplateTop;
    public final TabBar tabBar;
    /** The same tab bar under the name some listeners use. */
    public final TabBar tabs;

    /** The five category tabs, each with its size text and its selected-page divider. */
    public static final class TabBar {
        public final View imagesLayout, videoLayout, musicLayout, documentsLayout, apkLayout;
        public final TextView imagesSizeText, videoSizeText, audioSizeText, documentsSizeText, appsSizeText;
        public final View imagesDivider, videoDivider, audioDivider, documentsDivider, apkDivider;
        // The dividers under the names the tab listeners use (page 0, 1, 2, 3, 4).
        public final View firstTabIndicator, tabIndicator1, thirdTabIndicator, tab3Indicator, tabIndicator4;

        /**
         * Every lookup runs on v, so these ids must sit inside the tab bar view. A missing id
         * leaves its field null, and a null v fails on the first findViewById.
         */
        TabBar(View v) {
            imagesLayout = v.findViewById(R.id.imagesLayout);
            videoLayout = v.findViewById(R.id.videoLayout);
            musicLayout = v.findViewById(R.id.musicLayout);
            documentsLayout = v.findViewById(R.id.documentsLayout);
            apkLayout = v.findViewById(R.id.apkLayout);
            imagesSizeText = v.findViewById(R.id.imagesSizeText);
            videoSizeText = v.findViewById(R.id.videoSizeText);
            audioSizeText = v.findViewById(R.id.audioSizeText);
            documentsSizeText = v.findViewById(R.id.documentsSizeText);
            appsSizeText = v.findViewById(R.id.appsSizeText);
            imagesDivider = v.findViewById(R.id.imagesDivider);
            videoDivider = v.findViewById(R.id.videoDivider);
            audioDivider = v.findViewById(R.id.audioDivider);
            documentsDivider = v.findViewById(R.id.documentsDivider);
            apkDivider = v.findViewById(R.id.apkDivider);
            // These are aliases only. For example, updating page 2 (audio) through
            // thirdTabIndicator changes the very view that audioDivider names.
            firstTabIndicator = imagesDivider;
            tabIndicator1 = videoDivider;
            thirdTabIndicator = audioDivider;
            tab3Indicator = documentsDivider;
            tabIndicator4 = apkDivider;
        }
    }

    private FileChoosingActivityBinding(View v) {
        root = v;
        // The view with id loading_adlayout must be a ConstraintLayout, or the cast throws. The
        // wrapper is built once, here.
        loadingAdlayout = new LoadingAdLayoutBinding((ConstraintLayout) v.findViewById(R.id.loading_adlayout));
        // Each lookup is cast to its field's type, so a view of another class under that id throws
        // ClassCastException.
        backBtn = v.findViewById(R.id.backBtn);
        btnNext1 = v.findViewById(R.id.btnNext1);
        btnSelected = v.findViewById(R.id.btnSelected);
        viewPager = v.findViewById(R.id.viewPager);
        adsContainerLayout = v.findViewById(R.id.adsContainerLayout);
        loadingLayout = v.findViewById(R.id.loadingLayout);
        cardShowHide = v.findViewById(R.id.cardShowHide);
        adTemplate = v.findViewById(R.id.adTemplate);
        myTemplateTop = v.findViewById(R.id.myTemplateTop);
        // The layout must contain a view with id tabBar, because TabBar calls findViewById on
        // whatever is passed in.
        tabBar = new TabBar(v.findViewById(R.id.tabBar));
        tabs = tabBar;
    }

    public static FileChoosingActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not added to any view and its
        // layout_ attributes get no parent LayoutParams. The caller has to attach it.
        return new FileChoosingActivityBinding(inflater.inflate(R.layout.activity_file_choosing, null, false));
    }
}
