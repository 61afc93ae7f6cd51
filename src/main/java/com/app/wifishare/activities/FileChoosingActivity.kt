/*
 * Runs the file-picking screen: a ViewPager shows one page per file category, and a tab bar above
 * it marks the current page by making one of five dividers visible. The starting page comes from
 * the "CurrentItem" intent extra, the tab-bar size texts come from Controller, and the
 * selected-count button reflects Controller.fileInfoMap. Both the on-screen back button and system
 * back may show the cached interstitial after a 1.5 second loading overlay, and the activity
 * finishes once that ad is dismissed or fails to show. Each onResume requests a new native ad when
 * ads are enabled, and hides the ad area when they are disabled or the request cannot be built.
 */
package com.app.wifishare.activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import ads.AdManager
import app.binding.FileChoosingActivityBinding
import app.filechooser.SectionsPagerAdapter
import app.listeners.ActionClickListener3
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import app.listeners.DialogClickListener
import app.listeners.DialogClickListener2
import app.listeners.FileActivityClickListener
import app.listeners.NavigationClickListener2
import app.listeners.NativeAdCallback
import app.listeners.TabAndRatingClickListener
import app.listeners.ViewClickListener2
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileChoosingActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate; every other method here reads it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: FileChoosingActivityBinding
    companion object {
        /**
         * Page used when the intent carries no "CurrentItem" extra, and the page that code 15
         * falls back to.
         */
        const val defaultIndex = 0

        /** The on-screen back button (ButtonClickListener 1). */
        @JvmStatic
        fun onButtonClick(activity: FileChoosingActivity) = activity.onBackButtonClicked()
    }

    /**
     * Starting page index: 0 to 4 match the five tabs, and 15 is treated as the images tab. For
     * any other value onCreate leaves every divider as the layout has it.
     */
    var currentItem = defaultIndex
    /**
     * Assigned only in onResume, so reading it before the first onResume throws.
     */
    lateinit var sharedPreferences_not_show_agin: SharedPreferences
    /**
     * Copied from AdManager.cachedInterstitialAd in onCreate; the field and the cache are both
     * cleared once the ad shows, is dismissed or fails to show.
     */
    var interstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?)
    {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)

        // An exception from analytics logging is printed and does not stop the screen from being
        // built.
        try
        {
            Log.d("hjhfgdfddf", "chooseFiles_activity_from_sender")
            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_from_sender",null)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        binding = FileChoosingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentItem = intent.getIntExtra("CurrentItem", defaultIndex)
        val adManager = AdManager.getInstance()
        interstitialAd = AdManager.cachedInterstitialAd
        // A new interstitial is requested only when ads are not disabled, none is cached yet, and
        // interstitials are enabled. Otherwise the cached one, possibly null, is used as is.
        if (!Controller.adFree && interstitialAd == null && Controller.interstitialEnabled) {
            adManager.load()
            Log.d("asdsasd", "loading")
        }
        binding.loadingAdlayout.root.setOnClickListener(FileActivityClickListener.FILE_CHOOSING)
        binding.backBtn.setOnClickListener(ButtonClickListener(this, 1))


        // Dispatchers.Main dispatches rather than running inline, so these texts are set after
        // onCreate returns, in a scope that is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            binding.tabBar.imagesSizeText.setText(Controller.imagesSizeText)
            binding.tabBar.videoSizeText.setText(Controller.videoSizeText)
            binding.tabBar.audioSizeText.setText(Controller.audioSizeText)
            binding.tabBar.documentsSizeText.setText(Controller.documentsSizeText)
            binding.tabBar.appsSizeText.setText(Controller.appsSizeText)
        }



        val sectionsPagerAdapter =
                SectionsPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = sectionsPagerAdapter
        // ViewPager raises limits below 1 to 1, so the pages next to the current one are still
        // created and kept.
        binding.viewPager.offscreenPageLimit = 0
        // This is set before the page listener is added further down, so the first selection fires
        // no onPageSelected. That is why the divider is set by hand in the when below, and why no
        // tab analytics event is logged for the starting page.
        binding.viewPager.currentItem = currentItem

        when (currentItem) {
            0 -> {
                hideCategoryViews()
                binding.tabBar.imagesDivider.visibility = View.VISIBLE
            }
            1 -> {
                hideCategoryViews()
                binding.tabBar.videoDivider.visibility = View.VISIBLE
            }
            2 -> {
                hideCategoryViews()
                binding.tabBar.audioDivider.visibility = View.VISIBLE
            }
            3 -> {
                hideCategoryViews()
                binding.tabBar.documentsDivider.visibility = View.VISIBLE
            }
            4 -> {
                hideCategoryViews()
                binding.tabBar.apkDivider.visibility = View.VISIBLE
            }
            // Code 15 highlights the images tab and then moves the pager to defaultIndex,
            // overriding the currentItem set just above.
            15 -> {
                hideCategoryViews()
                binding.tabBar.imagesDivider.visibility = View.VISIBLE
                binding.viewPager.currentItem = defaultIndex

            }
        }

        val pageChangeListener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

            // Each selection hides all five dividers, shows the one for the new position and logs
            // that tab's analytics event. Positions outside 0 to 4 change nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        hideCategoryViews()
                        binding.tabBar.imagesDivider.visibility = View.VISIBLE
                        try
                        {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_images_click")
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_images_click",null)
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                    1 -> {
                        hideCategoryViews()
                        binding.tabBar.videoDivider.visibility = View.VISIBLE
                        try
                        {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_video_click")
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_video_click",null)
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                    2 -> {
                        hideCategoryViews()
                        binding.tabBar.audioDivider.visibility = View.VISIBLE
                        try
                        {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_music_click")
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_music_click",null)
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                    3 -> {
                        hideCategoryViews()
                        binding.tabBar.documentsDivider.visibility = View.VISIBLE
                        try
                        {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_document_click")
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_document_click",null)
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                    4 -> {
                        hideCategoryViews()
                        binding.tabBar.apkDivider.visibility = View.VISIBLE
                        try
                        {
                            Log.d("hjhfgdfddf", "chooseFiles_activity_btn_app_click")
                            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_btn_app_click",null)
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        // The next button gets ViewClickListener2 with this activity and code 0.
        binding.btnNext1.setOnClickListener(ViewClickListener2(this, 0))
        binding.tabBar.imagesLayout.setOnClickListener(DialogClickListener2(this, this.binding.viewPager, 1))
        binding.tabBar.videoLayout.setOnClickListener(TabAndRatingClickListener(this, this.binding.viewPager, 0))
        binding.tabBar.musicLayout.setOnClickListener(DialogClickListener(this, this.binding.viewPager, 1))
        binding.tabBar.documentsLayout.setOnClickListener(ActionClickListener3(this, this.binding.viewPager, 0))
        binding.tabBar.apkLayout.setOnClickListener(NavigationClickListener2(this, this.binding.viewPager, 0))

    }


    /**
     * Reached from the on-screen back button through the companion's onButtonClick. It calls
     * super.onBackPressed directly, so this class's onBackPressed override, and its selected-files
     * dialog, is skipped here. The analytics event is logged before the ad check, so it is logged
     * whether or not an ad is cached.
     */
    fun onBackButtonClicked()
    {
        if (!Controller.backAdDisabled)
        {
            try
            {
                Log.d("hjhfgdfddf", "chooseFiles_activity_back_btn")
                Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_back_btn",null)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

            if (interstitialAd != null)
            {
                binding.loadingAdlayout.root.visibility = View.VISIBLE

                // The overlay stays up for 1500 ms before the ad is shown; showInterstitialAd then
                // finishes the activity when the ad is dismissed or fails.
                Handler(Looper.getMainLooper())
                    .postDelayed({ showInterstitialAd() }, 1500)
            }
            else
            {
                super.onBackPressed()
            }
        }
        else
        {
            super.onBackPressed()
        }
    }


    /**
     * Clears all five dividers; every caller then shows exactly one, so at most one tab is
     * highlighted.
     */
    fun hideCategoryViews()
    {
        binding.tabBar.imagesDivider.visibility = View.GONE
        binding.tabBar.videoDivider.visibility = View.GONE
        binding.tabBar.audioDivider.visibility = View.GONE
        binding.tabBar.documentsDivider.visibility = View.GONE
        binding.tabBar.apkDivider.visibility = View.GONE
    }


    /**
     * Runs on every resume, so each return to this screen builds a new AdLoader and starts a new
     * native ad request.
     */
    override fun onResume()
    {

        super.onResume()
        val adLoader: AdLoader
        // Holder handed to NativeAdCallback together with the template and container views.
        val nativeAdRef = Ref.ObjectRef<NativeAd>()
        val adsContainerLayout = binding.adsContainerLayout
        val loadingLayout = binding.loadingLayout
        val cardShowHide = binding.cardShowHide
        val my_template_adaptive = binding.adTemplate
        val my_template_top = binding.myTemplateTop


        if (!Controller.adFree)
        {
            loadingLayout.visibility = View.VISIBLE
            my_template_adaptive.visibility = View.GONE
            my_template_top.visibility = View.GONE
            // AdChoices placement follows the native ad position
            val adChoices = if (!Controller.nativeAdOnTop) {
                Log.e("checkNative", "Bottom")
                NativeAdOptions.ADCHOICES_TOP_RIGHT
            } else {
                Log.e("checkNative", "Top")
                NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
            }

            try
            {
                // adConfig.value switches native ads on, and its key is passed as the ad unit ID.
                // A null remoteConfig throws here and lands in the catch below, which hides the
                // whole ad area.
                if (Controller.remoteConfig!!.adConfig.value)
                {
                    adLoader = AdLoader.Builder(this, Controller.remoteConfig!!.adConfig.key)
                        .forNativeAd(NativeAdCallback(nativeAdRef, my_template_adaptive, my_template_top, loadingLayout, adsContainerLayout, cardShowHide))
                        .withAdListener(NativeAdListener(loadingLayout, adsContainerLayout, cardShowHide, my_template_adaptive)).withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(adChoices).build()
                        ).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // Native ads switched off in remote config hide the same four views as the
                    // failure paths below.
                    loadingLayout.visibility = View.GONE
                    adsContainerLayout.visibility = View.GONE
                    cardShowHide.visibility = View.GONE
                    my_template_adaptive.visibility = View.GONE
                }

            }
            catch (e: NullPointerException)
            {
                loadingLayout.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.GONE
                my_template_adaptive.visibility = View.GONE
            }
            catch (e: Exception)
            {
                // Any other exception, for example while building the loader, hides the same four
                // views, so the loading indicator never stays visible.
                loadingLayout.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.GONE
                my_template_adaptive.visibility = View.GONE
            }



        }
        else
        {
            loadingLayout.visibility = View.GONE
            adsContainerLayout.visibility = View.GONE
            cardShowHide.visibility = View.GONE
            my_template_adaptive.visibility = View.GONE
        }

        // The boolean read on the next line is not kept.
        sharedPreferences_not_show_agin = getSharedPreferences("sharedPreferences_not_show_agin", Context.MODE_PRIVATE)
        sharedPreferences_not_show_agin.getBoolean("value_not_show_again", false)

    }

    override fun onBackPressed() {

        // Any selected file turns back into a confirmation dialog instead of leaving. For example,
        // with 2 entries in fileInfoMap the dialog opens and the screen stays; with 0 entries the
        // ad-or-leave path below runs.
        if (Controller.fileInfoMap.size != 0)
        {
            Log.e("checkSize", "" + Controller.fileInfoMap.size)
            try
            {
                val dialog: AlertDialog
                dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .create()
                val view = layoutInflater.inflate(R.layout.unselect_all_file_dialog_layout, null)
                // With cancelable off here and cancel-on-outside-touch off below, only the two
                // buttons can close the dialog.
                dialog.setCancelable(false)
                // requireNonNull throws when the window is null; the generic catch below then
                // prints it, and this back press does nothing else.
                Objects.requireNonNull(dialog.window)!!.setBackgroundDrawableResource(
                    android.R.color.transparent
                )

                val btnExit: LinearLayout = view.findViewById(R.id.btnExit)
                val btnRate: LinearLayout = view.findViewById(R.id.btnRate)


                dialog.setView(view)

                // The dialog is passed wrapped in a Ref.ObjectRef, with code 2 for the exit
                // button; the rate button below gets ActivityClickListener with code 3.
                btnExit.setOnClickListener(DialogClickListener2(this,Ref.ObjectRef<AlertDialog>().apply { element = dialog },2))

                btnRate.setOnClickListener(ActivityClickListener(Ref.ObjectRef<AlertDialog>().apply { element = dialog }, 3))

                dialog.setCanceledOnTouchOutside(false)

                // Guards against calling show on a dialog that is already showing.
                if (!dialog.isShowing) {
                    dialog.show()
                }

            }
            catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }


        }
        else
        {

            if (!Controller.backAdDisabled)
            {

                // Unlike onBackButtonClicked, the analytics event here is logged only when no
                // interstitial is cached and the activity leaves at once.
                if (interstitialAd != null)
                {
                    binding.loadingAdlayout.root.visibility = View.VISIBLE

                        Handler(Looper.getMainLooper())
                            .postDelayed({ showInterstitialAd() }, 1500)
                }
                else
                {
                    try
                    {
                        Log.d("hjhfgdfddf", "chooseFiles_activity_back_btn")
                        Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_back_btn",null)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }

                    super.onBackPressed()
                }
            }
            else
            {
                // With back ads disabled the activity leaves at once and nothing is logged.
                super.onBackPressed()
            }
        }
    }



    /**
     * Writes the selection count as text and returns the button to the caller. For example, with 3
     * entries in fileInfoMap the button reads "3".
     */
    fun updateSelectedCount(): View {
        binding.btnSelected.text = Controller.fileInfoMap.size.toString()
        return binding.btnSelected
    }


    /**
     * Shows the cached interstitial. Controller.isInterstitialShowing is set before showing and
     * cleared on dismissal or on a failed show. Either outcome finishes the activity.
     */
    fun showInterstitialAd()
    {
        try
        {
            // If the field was cleared before the delayed call runs, nothing is shown, the loading
            // overlay stays visible and the activity stays open.
            if (interstitialAd != null)
            {
                Controller.isInterstitialShowing = true
                interstitialAd!!.show(this)
                // The callback is attached after show() is called; each of its handlers clears
                // both the field and the AdManager cache, so a shown ad is never reused.
                interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        finish()
                        interstitialAd = null
                        AdManager.cachedInterstitialAd = null
                        Controller.isInterstitialShowing = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        finish()
                        // The failed ad is dropped, so a new one is loaded next time.
                        interstitialAd = null
                        AdManager.cachedInterstitialAd = null
                        Controller.isInterstitialShowing = false
                    }

                    // Showing clears the references but leaves isInterstitialShowing true; only
                    // dismissal or a failed show resets it.
                    override fun onAdShowedFullScreenContent() {

                        interstitialAd = null
                        AdManager.cachedInterstitialAd = null
                    }
                }
            }
        }
        catch (e: NullPointerException)
        {
            // If showing throws, the activity leaves through super.onBackPressed, skipping the
            // selected-files dialog in this class's override.
            super.onBackPressed()
        }
        catch (e: Exception)
        {
            super.onBackPressed()
        }
    }
}
