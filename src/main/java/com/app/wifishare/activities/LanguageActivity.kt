/*
 * Shows a list of ten language rows, marks the one whose code is stored in the "setLanguage"
 * preferences, and can show a native ad below them. onCreate builds the view binding by hand,
 * reads the stored code into language and savedLanguage, highlights that row and attaches a click
 * listener to each row and to the apply button. Each listener is given this activity, so the
 * public fields, hideAllViews and showAdThenStart are open to them. onResume requests a fresh
 * native ad on every return to the foreground unless ads are off. Leaving, by back press or
 * through showAdThenStart, goes to StartActivity, sometimes after a full-screen interstitial.
 */
package com.app.wifishare.activities

import androidx.viewbinding.ViewBindings
import app.listeners.EnglishTurkishClickListener
import app.listeners.KoreanFrenchClickListener
import app.listeners.LanguageClickListener
import app.listeners.LanguageSwitchClickListener
import app.listeners.SpanishPolishClickListener
import app.binding.LanguageBinding
import databinding.LoadingAdLayoutBinding as LoadingAdBinding
import app.listeners.NativeAdLoadedListener
import app.listeners.NativeAdListener
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.applovin.sdk.R.id as AppLovinIds
import kotlin.jvm.internal.Ref

class LanguageActivity : AppCompatActivity() {

    @JvmField
    var language = ""
    /**
     * Copy of language taken in onCreate, so right after onCreate both hold the same code.
     */
    @JvmField
    var savedLanguage = ""
    /**
     * These three are lateinit and first assigned in onCreate. Reading any of them earlier,
     * including through hideAllViews or showAdThenStart, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: SharedPreferences
    lateinit var preferencesEditor: SharedPreferences.Editor
    lateinit var binding: LanguageBinding

    /**
     * The interstitial is shown only when three things hold: none is showing yet, SplashScreen
     * holds a loaded ad, and Controller.showInterstitial is true. If any check fails, it opens
     * StartActivity straight away and finishes this activity. A RuntimeException is printed and
     * swallowed, so the activity then stays open.
     */
    fun showAdThenStart() {
        try {
            if (!Controller.isInterstitialShowing) {
                if (SplashScreen.interstitialAd != null) {
                    if (Controller.showInterstitial) {
                        // The loading overlay stays up during the 1500 ms wait before the ad is
                        // shown.
                        binding.loadingAdlayout.root.visibility = View.VISIBLE
                        // The show is posted to the main looper. It runs 1.5 s later, after the
                        // callback on the next line has been set.
                        Handler(Looper.getMainLooper()).postDelayed({
                            SplashScreen.interstitialAd!!.show(this)
                        }, 1500)
                        // Assigned right after the post and before the delayed show runs, so the
                        // ad already carries this callback when it appears.
                        SplashScreen.interstitialAd!!.fullScreenContentCallback =
                            LanguageInterstitialCallback(this)
                    } else {
                        startActivity(Intent(applicationContext, StartActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(applicationContext, StartActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(applicationContext, StartActivity::class.java))
                finish()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun hideAllViews() {
        binding.t01.setTextColor(getColor(R.color.black1))
        binding.t1.setTextColor(getColor(R.color.black1))
        binding.t2.setTextColor(getColor(R.color.black1))
        binding.t3.setTextColor(getColor(R.color.black1))
        binding.t03.setTextColor(getColor(R.color.black1))
        binding.t4.setTextColor(getColor(R.color.black1))
        binding.t5.setTextColor(getColor(R.color.black1))
        binding.t6.setTextColor(getColor(R.color.black1))
        binding.t7.setTextColor(getColor(R.color.black1))
        binding.t8.setTextColor(getColor(R.color.black1))
        binding.btnTick01.visibility = View.GONE
        binding.btnTick1.visibility = View.GONE
        binding.btnTick2.visibility = View.GONE
        binding.btnTick3.visibility = View.GONE
        binding.btnTick03.visibility = View.GONE
        binding.btnTick4.visibility = View.GONE
        binding.btnTick5.visibility = View.GONE
        binding.btnTick6.visibility = View.GONE
        binding.btnTick7.visibility = View.GONE
        binding.btnTick8.visibility = View.GONE
    }

    override fun onBackPressed() {
        // A missing "flowCheck" extra gives null, which is not "splash", so only a launch tagged
        // "splash" gets the normal back behaviour. Every other launch leaves through
        // showAdThenStart.
        if (intent.getStringExtra("flowCheck") == "splash")
            super.onBackPressed()
        else
            showAdThenStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached. setContentView attaches the root later, once
        // the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)

        // Looks up a child of the inflated layout and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Some lookups throw their result away. They still fail fast with the resource name if the
        // layout lacks that view.
        findRequiredView<LinearLayout>(R.id.adsContainer)
        val applyBtn = findRequiredView<MaterialCardView>(R.id.apply_btn)
        val btnTick01 = findRequiredView<ImageView>(R.id.btnTick01)
        val btnTick03 = findRequiredView<ImageView>(R.id.btnTick03)
        val btnTick1 = findRequiredView<ImageView>(R.id.btnTick1)
        val btnTick2 = findRequiredView<ImageView>(R.id.btnTick2)
        val btnTick3 = findRequiredView<ImageView>(R.id.btnTick3)
        val btnTick4 = findRequiredView<ImageView>(R.id.btnTick4)
        val btnTick5 = findRequiredView<ImageView>(R.id.btnTick5)
        val btnTick6 = findRequiredView<ImageView>(R.id.btnTick6)
        val btnTick7 = findRequiredView<ImageView>(R.id.btnTick7)
        val btnTick8 = findRequiredView<ImageView>(R.id.btnTick8)
        findRequiredView<LinearLayout>(R.id.header)
        val l01 = findRequiredView<LinearLayout>(R.id.l01)
        val l03 = findRequiredView<LinearLayout>(R.id.l03)
        val l1 = findRequiredView<LinearLayout>(R.id.l1)
        val l2 = findRequiredView<LinearLayout>(R.id.l2)
        val l3 = findRequiredView<LinearLayout>(R.id.l3)
        val l4 = findRequiredView<LinearLayout>(R.id.l4)
        val l5 = findRequiredView<LinearLayout>(R.id.l5)
        val l6 = findRequiredView<LinearLayout>(R.id.l6)
        val l7 = findRequiredView<LinearLayout>(R.id.l7)
        val l8 = findRequiredView<LinearLayout>(R.id.l8)
        val linearLayoutAds = findRequiredView<CardView>(R.id.linearLayoutAds)
        // The included loading layout must have a ConstraintLayout root, or this cast throws
        // ClassCastException.
        val loadingAdlayout =
            LoadingAdBinding(findRequiredView<View>(R.id.loading_adlayout) as ConstraintLayout)
        val myTemplate = findRequiredView<TemplateView>(R.id.my_template)
        val myTemplateLarge = findRequiredView<TemplateView>(R.id.my_template_large)
        val myTemplateTop = findRequiredView<TemplateView>(R.id.my_template_top)
        findRequiredView<ProgressBar>(R.id.progress)
        findRequiredView<ProgressBar>(R.id.progresslarger)
        val rlAds = findRequiredView<RelativeLayout>(R.id.rl_ads)
        val rlLoading = findRequiredView<RelativeLayout>(R.id.rl_loading)
        val rlLoadinglarger = findRequiredView<RelativeLayout>(R.id.rl_loadinglarger)
        // These two IDs come from the AppLovin R class, but they are still looked up inside this
        // layout.
        findRequiredView<ScrollView>(AppLovinIds.scrollView)
        val t01 = findRequiredView<TextView>(R.id.t01)
        val t03 = findRequiredView<TextView>(R.id.t03)
        val t1 = findRequiredView<TextView>(R.id.t1)
        val t2 = findRequiredView<TextView>(R.id.t2)
        val t3 = findRequiredView<TextView>(R.id.t3)
        val t4 = findRequiredView<TextView>(R.id.t4)
        val t5 = findRequiredView<TextView>(R.id.t5)
        val t6 = findRequiredView<TextView>(R.id.t6)
        val t7 = findRequiredView<TextView>(R.id.t7)
        val t8 = findRequiredView<TextView>(R.id.t8)
        findRequiredView<TextView>(R.id.textView6)
        findRequiredView<TextView>(AppLovinIds.title)
        // The arguments are positional, so their order must match the LanguageBinding
        // constructor's parameter order exactly. Swapping two views of the same type would compile
        // and then wire the wrong widgets.
        binding = LanguageBinding(
            view as ConstraintLayout, applyBtn,
            btnTick01, btnTick03, btnTick1, btnTick2, btnTick3,
            btnTick4, btnTick5, btnTick6, btnTick7, btnTick8,
            l01, l03, l1, l2,
            l3, l4, l5, l6,
            l7, l8, linearLayoutAds, loadingAdlayout, myTemplate,
            myTemplateLarge, myTemplateTop, rlAds, rlLoading,
            rlLoadinglarger, t01, t03, t1,
            t2, t3, t4, t5, t6,
            t7, t8
        )
        setContentView(binding.root)
        // Picks which loading placeholder to show. Position "large" shows rlLoadinglarger, and any
        // other value shows rlLoading. If remoteConfig is null, the !! throws and the catch hides
        // both. onResume repeats the same choice.
        if (!Controller.adFree) {
            try {
                if (Controller.remoteConfig!!.nativeAdConfig.position == "large") {
                    binding.rlLoadinglarger.visibility = View.VISIBLE
                    binding.rlLoading.visibility = View.GONE
                } else {
                    binding.rlLoading.visibility = View.VISIBLE
                    binding.rlLoadinglarger.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.rlLoadinglarger.visibility = View.GONE
                binding.rlLoading.visibility = View.GONE
            }
        } else {
            binding.rlLoadinglarger.visibility = View.GONE
            binding.rlLoading.visibility = View.GONE
        }
        // Private preferences file; "en" is used when the "language" key is absent. Because of
        // toString, a null result becomes the text "null", which matches no branch below.
        sharedPreference = getSharedPreferences("setLanguage", MODE_PRIVATE)
        preferencesEditor = sharedPreference.edit()
        language = sharedPreference.getString("language", "en").toString()
        savedLanguage = language
        // Codes map to rows out of order. For example, "ko" marks t2 and btnTick2, "fr" marks t6,
        // and "de" marks t8. A code not listed here leaves every row unmarked, since all ticks
        // start hidden.
        when (language) {
            "en" -> {
                binding.t01.setTextColor(getColor(R.color.purple_700))
                binding.btnTick01.visibility = View.VISIBLE
            }
            "en-rGB" -> {
                binding.t1.setTextColor(getColor(R.color.purple_700))
                binding.btnTick1.visibility = View.VISIBLE
            }
            "es" -> {
                binding.t3.setTextColor(getColor(R.color.purple_700))
                binding.btnTick3.visibility = View.VISIBLE
            }
            "es-rUS" -> {
                binding.t03.setTextColor(getColor(R.color.purple_700))
                binding.btnTick03.visibility = View.VISIBLE
            }
            "fr" -> {
                binding.t6.setTextColor(getColor(R.color.purple_700))
                binding.btnTick6.visibility = View.VISIBLE
            }
            "de" -> {
                binding.t8.setTextColor(getColor(R.color.purple_700))
                binding.btnTick8.visibility = View.VISIBLE
            }
            "ja" -> {
                binding.t4.setTextColor(getColor(R.color.purple_700))
                binding.btnTick4.visibility = View.VISIBLE
            }
            "ko" -> {
                binding.t2.setTextColor(getColor(R.color.purple_700))
                binding.btnTick2.visibility = View.VISIBLE
            }
            "pl" -> {
                binding.t7.setTextColor(getColor(R.color.purple_700))
                binding.btnTick7.visibility = View.VISIBLE
            }
            "tr" -> {
                binding.t5.setTextColor(getColor(R.color.purple_700))
                binding.btnTick5.visibility = View.VISIBLE
            }
        }
        // Ten rows share four listener classes, told apart by the second argument.
        // LanguageClickListener is used with 0 on l1, 1 on l03 and 2 on l8. Changing which row
        // gets which class and number changes the row's behaviour.
        binding.l1.setOnClickListener(
            LanguageClickListener(
                this, 0
            )
        )
        binding.l01.setOnClickListener(
            EnglishTurkishClickListener(
                this, 0
            )
        )
        binding.l2.setOnClickListener(
            KoreanFrenchClickListener(
                this, 0
            )
        )
        binding.l3.setOnClickListener(
            SpanishPolishClickListener(
                this, 0
            )
        )
        binding.l03.setOnClickListener(
            LanguageClickListener(
                this, 1
            )
        )
        binding.l4.setOnClickListener(
            LanguageSwitchClickListener(
                this, 1
            )
        )
        binding.l5.setOnClickListener(
            EnglishTurkishClickListener(
                this, 1
            )
        )
        binding.l6.setOnClickListener(
            KoreanFrenchClickListener(
                this, 1
            )
        )
        binding.l7.setOnClickListener(
            SpanishPolishClickListener(
                this, 1
            )
        )
        binding.l8.setOnClickListener(
            LanguageClickListener(
                this, 2
            )
        )

        // The apply button uses the same class as l4 but passes 0 instead of 1.
        binding.applyBtn.setOnClickListener(
            LanguageSwitchClickListener(
                this, 0
            )
        )
    }

    /**
     * Runs on every return to the foreground, so each resume shows the placeholder again and
     * builds a new AdLoader and request.
     */
    public override fun onResume() {
        super.onResume()
        // Empty holder, with element null at first, handed to NativeAdLoadedListener so the
        // listener can store the loaded ad in it.
        val nativeAdRef = Ref.ObjectRef<NativeAd>()
        val rlLoading: RelativeLayout = binding.rlLoading
        val rlLoadinglarger: RelativeLayout = binding.rlLoadinglarger
        val rlAds: RelativeLayout = binding.rlAds
        val linearLayoutAds: CardView = binding.linearLayoutAds
        val myTemplate: TemplateView = binding.myTemplate
        val myTemplateTop: TemplateView = binding.myTemplateTop
        val myTemplateLarge: TemplateView = binding.myTemplateLarge
        if (!Controller.adFree) {
            try {
                if (Controller.remoteConfig!!.nativeAdConfig.position == "large") {
                    rlLoadinglarger.visibility = View.VISIBLE
                    rlLoading.visibility = View.GONE
                } else {
                    rlLoading.setVisibility(View.VISIBLE)
                    rlLoadinglarger.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                rlLoading.setVisibility(View.GONE)
                rlLoadinglarger.setVisibility(View.GONE)
            }
            // All three templates start hidden and the ad containers visible, so only the loading
            // placeholder shows until one of the listeners reacts.
            myTemplate.setVisibility(View.GONE)
            myTemplateTop.setVisibility(View.GONE)
            myTemplateLarge.setVisibility(View.GONE)
            rlAds.setVisibility(View.VISIBLE)
            linearLayoutAds.setVisibility(View.VISIBLE)
            // The value is passed to setAdChoicesPlacement as a NativeAdOptions placement
            // constant. It stays 0 if reading nativeAdOnTop throws, and otherwise becomes 2
            // (bottom right) or 1 (top right).
            var adChoicesPlacement = 0
            try {
                if (!Controller.nativeAdOnTop) {
                    adChoicesPlacement = NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
                    Log.e("checkNative", "Bottom")
                } else {
                    adChoicesPlacement = NativeAdOptions.ADCHOICES_TOP_RIGHT
                    Log.e("checkNative", "Top")
                }
            } catch (e: Exception) {
                // the AdChoices placement keeps its default
            }
            try {
                // When nativeAdConfig.value is false, no request is made and every ad view is
                // hidden. nativeAdConfig.key is passed to AdLoader.Builder as the ad unit ID.
                if (Controller.remoteConfig!!.nativeAdConfig.value) {

                    val adLoader = AdLoader.Builder(this, Controller.remoteConfig!!.nativeAdConfig.key)
                        .forNativeAd(
                            NativeAdLoadedListener(
                                nativeAdRef,
                                myTemplateLarge,
                                myTemplate,
                                myTemplateTop,
                                rlLoading,
                                rlLoadinglarger,
                                rlAds,
                                linearLayoutAds
                            )
                        )
                        .withAdListener(
                            NativeAdListener(rlLoading, rlLoadinglarger, rlAds,
                                linearLayoutAds, myTemplate)
                        )
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(adChoicesPlacement).build()
                        )
                        .build()
                    // Loading is asynchronous. This returns at once and the views change later,
                    // inside the listeners.
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    rlLoading.setVisibility(View.GONE)
                    rlLoadinglarger.setVisibility(View.GONE)
                    rlAds.setVisibility(View.GONE)
                    linearLayoutAds.setVisibility(View.GONE)
                    myTemplate.setVisibility(View.GONE)
                }
            } catch (e: NullPointerException) {
                rlLoading.setVisibility(View.GONE)
                rlLoadinglarger.setVisibility(View.GONE)
                rlAds.setVisibility(View.GONE)
                linearLayoutAds.setVisibility(View.GONE)
                myTemplate.setVisibility(View.GONE)
            } catch (e: Exception) {
                rlLoading.setVisibility(View.GONE)
                rlLoadinglarger.setVisibility(View.GONE)
                rlAds.setVisibility(View.GONE)
                linearLayoutAds.setVisibility(View.GONE)
                myTemplate.setVisibility(View.GONE)
            }
        } else {
            // Ad-free mode skips the request and hides the placeholders and containers.
            rlLoading.setVisibility(View.GONE)
            rlLoadinglarger.setVisibility(View.GONE)
            rlAds.setVisibility(View.GONE)
            linearLayoutAds.setVisibility(View.GONE)
            myTemplate.setVisibility(View.GONE)
        }
    }

}
