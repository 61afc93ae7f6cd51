/*
 * Builds the history screen: it inflates the layout by hand, looks up each required view, and
 * wraps them in ActivityHistoryBinding and TabBarBinding. A ViewPager driven by TabPagerAdapter
 * shows the pages. A row of five tab cells sits above it, each with an indicator view. A
 * page-change listener keeps one indicator visible for the selected page, using hideTabIndicators
 * to clear the rest first. The binding must be assigned before any indicator or listener code
 * runs, because every later step reads it.
 */
package com.app.wifishare.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.ActivityHistoryBinding
import app.binding.TabBarBinding
import app.listeners.ActionClickListener3
import app.listeners.ButtonClickListener
import app.listeners.DialogClickListener
import app.listeners.DialogClickListener2
import app.listeners.NavigationClickListener2
import app.listeners.TabAndRatingClickListener
import app.tasks.AdLoaderHolder
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView

class HistoryActivity : AdLoaderHolder() {

    lateinit var binding: ActivityHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // A static field on TemplateView, set again on every creation before the superclass setup
        // runs; the value is shared across the whole process.
        TemplateView.i = "#168cff"

        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.activity_history, null, false)

        // Error raised for a view the layout lacks, as generated view bindings do
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val ivBackBtn = rootView.findViewById<ImageView>(R.id.backBtn) ?: throw missingView(rootView, R.id.backBtn)

        val tabBar = rootView.findViewById<LinearLayout>(R.id.tabBar) ?: throw missingView(rootView, R.id.tabBar)

        // Tab views are searched inside tabBar rather than rootView, so each must be a descendant
        // of the tabBar layout.
        val llAPK = tabBar.findViewById<LinearLayout>(R.id.llAPK) ?: throw missingView(tabBar, R.id.llAPK)

        val llDocuments = tabBar.findViewById<LinearLayout>(R.id.llDocuments) ?: throw missingView(tabBar, R.id.llDocuments)

        val llImages = tabBar.findViewById<LinearLayout>(R.id.llImages) ?: throw missingView(tabBar, R.id.llImages)

        val llMusic = tabBar.findViewById<LinearLayout>(R.id.llMusic) ?: throw missingView(tabBar, R.id.llMusic)

        val llVideo = tabBar.findViewById<LinearLayout>(R.id.llVideo) ?: throw missingView(tabBar, R.id.llVideo)

        // These text lookups only check that the views exist (a missing one throws); the views are
        // not kept or passed on.
        val tvAppsSize = tabBar.findViewById<TextView>(R.id.tvAppsSize) ?: throw missingView(tabBar, R.id.tvAppsSize)

        val tvAudioSize = tabBar.findViewById<TextView>(R.id.tvAudioSize) ?: throw missingView(tabBar, R.id.tvAudioSize)

        val tvDocumentsSize = tabBar.findViewById<TextView>(R.id.tvDocumentsSize) ?: throw missingView(tabBar, R.id.tvDocumentsSize)

        val tvImagesSize = tabBar.findViewById<TextView>(R.id.tvImagesSize) ?: throw missingView(tabBar, R.id.tvImagesSize)

        val tvVideoSize = tabBar.findViewById<TextView>(R.id.tvVideoSize) ?: throw missingView(tabBar, R.id.tvVideoSize)

        val vvAPK = tabBar.findViewById<View>(R.id.vvAPK) ?: throw missingView(tabBar, R.id.vvAPK)

        val vvAudio = tabBar.findViewById<View>(R.id.vvAudio) ?: throw missingView(tabBar, R.id.vvAudio)

        val vvDocuments = tabBar.findViewById<View>(R.id.vvDocuments) ?: throw missingView(tabBar, R.id.vvDocuments)

        val vvImages = tabBar.findViewById<View>(R.id.vvImages) ?: throw missingView(tabBar, R.id.vvImages)

        val vvVideo = tabBar.findViewById<View>(R.id.vvVideo) ?: throw missingView(tabBar, R.id.vvVideo)

        val tabBarBinding = TabBarBinding(
            llAPK,
            llDocuments,
            llImages,
            llMusic,
            llVideo,
            vvAPK,
            vvAudio,
            vvDocuments,
            vvImages,
            vvVideo)

        // Like the size texts, title and toolBar are only checked for presence and are not stored
        // in the binding.
        val tvTitle = rootView.findViewById<TextView>(R.id.title)
            ?: throw missingView(rootView, R.id.title)

        val toolBar = rootView.findViewById<RelativeLayout>(R.id.toolBar) ?: throw missingView(rootView, R.id.toolBar)

        val view_pager = rootView.findViewById<ViewPager>(R.id.view_pager) ?: throw missingView(rootView, R.id.view_pager)

        // Must come before hideTabIndicators and the listeners, since binding is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        binding = ActivityHistoryBinding(rootView as RelativeLayout, ivBackBtn, tabBarBinding, view_pager)

        setContentView(rootView)

        binding.ivBackBtn.setOnClickListener(ButtonClickListener(this, 2))

        val adapter = TabPagerAdapter(this, supportFragmentManager)

        binding.view_pager.adapter = adapter

        binding.view_pager.offscreenPageLimit = 0

        // Sets the starting state by hand, because onPageSelected is not called for the first
        // page: all indicators are cleared, then the images one is shown to match page 0.
        hideTabIndicators()

        binding.tabBarBind.vvImages.visibility = View.VISIBLE

        // Maps a page position to its indicator: 0 images, 1 video, 2 audio, 3 documents, 4 APK.
        // Any other position leaves the indicators as they were.
        val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Each branch clears all indicators before showing its own, so exactly one
                        // is visible after the switch.
                        hideTabIndicators()
                        binding.tabBarBind.vvImages.visibility = View.VISIBLE

                    }
                    1 -> {
                        hideTabIndicators()
                        binding.tabBarBind.vvVideo.visibility = View.VISIBLE

                    }
                    2 -> {
                        hideTabIndicators()
                        binding.tabBarBind.vvAudio.visibility = View.VISIBLE

                    }
                    3 -> {
                        hideTabIndicators()
                        binding.tabBarBind.vvDocuments.visibility = View.VISIBLE

                    }
                    4 -> {
                        hideTabIndicators()
                        binding.tabBarBind.vvAPK.visibility = View.VISIBLE
                    }
                }
            }

        }
        binding.view_pager.addOnPageChangeListener(onPageChangeListener)

        // Each tab cell gets its own listener class, built from the activity, the pager and an
        // integer argument; the integers are not unique across tabs (1 appears three times).
        binding.tabBarBind.llImages.setOnClickListener(NavigationClickListener2(this, binding.view_pager, 1))

        binding.tabBarBind.llVideo.setOnClickListener(DialogClickListener2(this, binding.view_pager, 3))

        binding.tabBarBind.llMusic.setOnClickListener(TabAndRatingClickListener(this, binding.view_pager, 1))

        binding.tabBarBind.llDocuments.setOnClickListener(DialogClickListener(this, binding.view_pager, 2))

        binding.tabBarBind.llAPK.setOnClickListener(ActionClickListener3(this, binding.view_pager, 1))

    }

    /**
     * Delegates straight to the superclass, so the system back key behaves as in AdLoaderHolder.
     */
    override fun onBackPressed() = super.onBackPressed()

    // Back button handler; goes straight to the superclass behaviour
    fun backPressed() = super.onBackPressed()

    companion object {

        /** The on-screen back button (ButtonClickListener 2). */
        @JvmStatic
        fun onButtonClick(activity: HistoryActivity) = activity.backPressed()

        @JvmField
        var counter: Int = 0

        @JvmField
        var enabled: Boolean = false

    }

    /**
     * Hides all five indicator views; callers then make a single one visible. It reads binding, so
     * it can only run after onCreate has assigned it.
     */
    fun hideTabIndicators() {

        binding.tabBarBind.vvAPK.visibility = View.GONE

        binding.tabBarBind.vvAudio.visibility = View.GONE

        binding.tabBarBind.vvDocuments.visibility = View.GONE

        binding.tabBarBind.vvImages.visibility = View.GONE

        binding.tabBarBind.vvVideo.visibility = View.GONE

    }

}
