/*
 * Runs the storage-permission screen. It asks for all-files access on Android R and later, or for
 * read and write storage on older versions, while it loads a native ad into one of two sets of
 * views. When access is granted, or the user taps later, it optionally shows the splash
 * interstitial and then opens either the premium screen or the start screen and finishes itself.
 * onCreate builds the binding from views looked up by id, so every other method relies on it
 * having run first. AppState.permissionChecked links onCreate to onResume so that only later
 * resumes reload the ad. onResume also updates the button once access is held.
 */
package com.app.wifishare.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.LoadingAdLayoutBinding
import app.binding.PermissionActivityBinding
import app.listeners.NativeAdCallback
import premium.PremiumManager
import app.state.AppState
import views.ViewFinder
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import java.io.File

class PermissionActivity : AppCompatActivity() {

    /**
     * Assigned once in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionActivityBinding
    @JvmField var navigating = false
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as registerForActivityResult requires. Kotlin's all is true on an empty
     * map, so an empty result also takes the granted branch.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantMap ->
        if (grantMap.values.all { it }) {
            // Creates the download directory named by the string resource once every requested
            // permission is granted. The result of mkdirs is not checked.
            val dir = File(getString(R.string.download_path))
            if (!dir.exists()) dir.mkdirs()
            binding.run {
                textGrant.text = resources.getText(R.string.done)
                later.visibility = View.INVISIBLE
            }
        } else {
            // If even one permission is denied, only a toast is shown and the button text stays
            // unchanged.
            Toast.makeText(this,
                resources.getText(R.string.allow_all_permission),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns whether the app holds storage access. On R and later this is the all-files-access
     * state. Below R, both READ and WRITE must be granted; for example, read granted with write
     * denied returns false.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readPermission == PackageManager.PERMISSION_GRANTED
                    && writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Picks one of two sets of ad views and either starts a native ad load into them or hides
     * them. Views from the other set are left untouched.
     */
    fun loadNativeAds() {
        try {
            val adTemplate: TemplateView
            val topTemplate: TemplateView
            val loadingLayout: RelativeLayout
            val adsContainerLayout: RelativeLayout
            val cardShowHide: CardView
            // When native_position is true, the views suffixed 1 are used; otherwise the
            // unsuffixed set is used. If remoteConfig is null here, the outer catch swallows the
            // exception and no visibility changes.
            if (Controller.remoteConfig!!.adConfig.native_position) {
                adTemplate = binding.adTemplate1
                topTemplate = binding.myTemplateTop1
                loadingLayout = binding.loadingLayout1
                adsContainerLayout = binding.adsContainerLayout1
                cardShowHide = binding.cardShowHide1
            } else {
                adTemplate = binding.adTemplate
                topTemplate = binding.myTemplateTop
                loadingLayout = binding.loadingLayout
                adsContainerLayout = binding.adsContainerLayout
                cardShowHide = binding.cardShowHide
            }

            // For users who are not ad-free, the loading view and card are shown while the
            // template, top template and container stay GONE until a callback changes them.
            if (!Controller.adFree) {
                loadingLayout.visibility = View.VISIBLE
                adTemplate.visibility = View.GONE
                topTemplate.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.VISIBLE

                // The AdChoices icon goes to the top right when nativeAdOnTop is false, and to the
                // bottom right when it is true.
                val adChoicesPlacement = if (!Controller.nativeAdOnTop) {
                    Log.e("checkNative", "Bottom")
                    NativeAdOptions.ADCHOICES_TOP_RIGHT
                } else {
                    Log.e("checkNative", "Top")
                    NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
                }
                try {
                    // adConfig.value switches loading on or off, and adConfig.key is the ad unit
                    // id passed to the AdLoader.
                    if (Controller.remoteConfig!!.adConfig.value) {
                        val builder = AdLoader.Builder(this, Controller.remoteConfig!!.adConfig.key)
                        // NativeAdCallback receives the loaded ad along with all five views.
                        // NativeAdListener only hides four of them if the load fails.
                        builder.forNativeAd(
                            NativeAdCallback(
                                adTemplateHolder = adTemplate,
                                topTemplate = topTemplate,
                                loadingHolder = loadingLayout,
                                adsHolder = adsContainerLayout,
                                cardHolder = cardShowHide
                            )
                        )
                            .withAdListener(
                                NativeAdListener(
                                    loadingLayout,
                                    adsContainerLayout,
                                    cardShowHide,
                                    adTemplate
                                )
                            ).withNativeAdOptions(
                                NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(adChoicesPlacement).build()
                            ).build()
                            .loadAd(AdRequest.Builder().build())
                    } else {
                        loadingLayout.visibility = View.INVISIBLE
                        adsContainerLayout.visibility = View.INVISIBLE
                        cardShowHide.visibility = View.INVISIBLE
                        adTemplate.visibility = View.INVISIBLE
                    }
                } catch (e: NullPointerException) {
                    loadingLayout.visibility = View.INVISIBLE
                    adsContainerLayout.visibility = View.INVISIBLE
                    cardShowHide.visibility = View.INVISIBLE
                    adTemplate.visibility = View.INVISIBLE
                } catch (e: Exception) {
                    loadingLayout.visibility = View.INVISIBLE
                    adsContainerLayout.visibility = View.INVISIBLE
                    cardShowHide.visibility = View.INVISIBLE
                    adTemplate.visibility = View.INVISIBLE
                }
            } else {
                loadingLayout.visibility = View.INVISIBLE
                adsContainerLayout.visibility = View.INVISIBLE
                cardShowHide.visibility = View.INVISIBLE
                adTemplate.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Leaves this screen for the next one and finishes, so Back does not return here. For example,
     * with showPremiumAfterPermission true, no purchase and checkFlow equal to
     * "PremiumSecondFlow", control goes to StartActivity.
     */
    fun openNextScreen() {
        // Premium screen first, unless already purchased or coming from the second premium flow
        if (Controller.showPremiumAfterPermission &&
            intent.getStringExtra("checkFlow") != "PremiumSecondFlow" &&
            !PremiumManager.instance.premiumState().isPurchased
        ) {
            // This local intent shadows the activity's launch intent, which the condition above
            // read for checkFlow. The extra marks the premium launch as coming from this screen.
            val intent = Intent(this, PremiumActivitySplash::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("checkFlowPremium", "PermissionActivity")
            startActivity(intent)
            navigating = false
            finish()
        }
        else {
            val intent = Intent(this@PermissionActivity, StartActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            navigating = false
            finish()
        }
    }

    /**
     * Shows the splash interstitial once if one is loaded, not yet shown and allowed by
     * showInterstitial. Otherwise it goes straight to openNextScreen. Navigation in the ad path
     * happens only from the dismiss or fail-to-show callbacks.
     */
    fun showSplashInterstitial() {

        try {
            if (!SplashScreen.interstitialShown && SplashScreen.interstitialAd != null) {

                if (Controller.showInterstitial) {
                    binding.loadingAdWrapper.loadingAdlayout.visibility = View.VISIBLE

                    // Shows the ad after 1500 ms; its callback then goes on to the next screen.
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            Runnable { SplashScreen.interstitialAd!!.show(this) },
                            1500L
                        )
                    // This assignment runs at once, while show() runs 1500 ms later, so the
                    // callback is already in place before the ad appears.
                    SplashScreen.interstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                try {
                                    Log.d("hjhfgdfddf", "splash_screen_inter_ad_click")
                                    Controller.mFirebaseAnalytics
                                        .logEvent("splash_screen_inter_ad_click", null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onAdDismissedFullScreenContent() {
                                try {
                                    Log.d("hjhfgdfddf", "splash_screen_inter_dismiss")
                                    Controller.mFirebaseAnalytics
                                        .logEvent("splash_screen_inter_dismiss", null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                openNextScreen()
                            }

                            // openNextScreen runs before the analytics event, so the event is
                            // still logged after finish has been called.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                openNextScreen()
                                try {
                                    Log.d("hjhfgdfddf", "splash_screen_inter_fail_to_show")
                                    Controller.mFirebaseAnalytics
                                        .logEvent("splash_screen_inter_fail_to_show", null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                try {
                                    Log.d("hjhfgdfddf", "splash_screen_inter_show")
                                    Controller.mFirebaseAnalytics
                                        .logEvent("splash_screen_inter_show", null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Setting this prevents a later call from showing the same
                                // interstitial again, and sends that call straight on to the next
                                // screen.
                                SplashScreen.interstitialShown = true
                            }
                        }
                } else {
                    openNextScreen()
                }
            } else {
                openNextScreen()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                Log.e("checkPermission", "" + resultCode)
            }
        }
    }

    /**
     * Inflates the layout, requires each listed view by id, builds the binding, wires the two
     * buttons, starts the ad load and sets the visibility of the later button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Copies the remote config's cta_color before super.onCreate. Any exception, including
            // a null config, is ignored.
            TemplateView.i = Controller.remoteConfig!!.adConfig.cta_color
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Builds the exception thrown when a required view is absent, naming its resource, so a
        // layout missing any of these ids fails onCreate immediately. A view of the wrong type
        // fails the cast with ClassCastException instead.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adTemplate = ViewFinder.findChildViewById(view, R.id.adTemplate) as TemplateView?
            ?: throw missingView(R.id.adTemplate)
        val adTemplate1 = ViewFinder.findChildViewById(view, R.id.adTemplate1) as TemplateView?
            ?: throw missingView(R.id.adTemplate1)
        // Lookups whose result is not stored only check that the view exists.
        ViewFinder.findChildViewById(view, R.id.adsContainer) as LinearLayout?
            ?: throw missingView(R.id.adsContainer)
        ViewFinder.findChildViewById(view, R.id.adsContainer1) as LinearLayout?
            ?: throw missingView(R.id.adsContainer1)
        val adsContainerLayout = ViewFinder.findChildViewById(view, R.id.adsContainerLayout) as RelativeLayout?
            ?: throw missingView(R.id.adsContainerLayout)
        val adsContainerLayout1 = ViewFinder.findChildViewById(view, R.id.adsContainerLayout1) as RelativeLayout?
            ?: throw missingView(R.id.adsContainerLayout1)
        val cardShowHide = ViewFinder.findChildViewById(view, R.id.cardShowHide) as CardView?
            ?: throw missingView(R.id.cardShowHide)
        val cardShowHide1 = ViewFinder.findChildViewById(view, R.id.cardShowHide1) as CardView?
            ?: throw missingView(R.id.cardShowHide1)
        val grantBtn = ViewFinder.findChildViewById(view, R.id.grantBtn) as MaterialCardView?
            ?: throw missingView(R.id.grantBtn)
        ViewFinder.findChildViewById(view, R.id.imgPermission) as ImageView?
            ?: throw missingView(R.id.imgPermission)
        val later = ViewFinder.findChildViewById(view, R.id.later) as MaterialCardView?
            ?: throw missingView(R.id.later)
        val loadingAdlayout = ViewFinder.findChildViewById<View>(view, R.id.loading_adlayout)
            ?: throw missingView(R.id.loading_adlayout)
        // The loading_adlayout view must be a ConstraintLayout. It is wrapped so
        // showSplashInterstitial can reach it through binding.loadingAdWrapper.
        val loadingAdWrapper = LoadingAdLayoutBinding(loadingAdlayout as ConstraintLayout)
        val loadingLayout = ViewFinder.findChildViewById(view, R.id.loadingLayout) as RelativeLayout?
            ?: throw missingView(R.id.loadingLayout)
        val loadingLayout1 = ViewFinder.findChildViewById(view, R.id.loadingLayout1) as RelativeLayout?
            ?: throw missingView(R.id.loadingLayout1)
        val myTemplateTop = ViewFinder.findChildViewById(view, R.id.my_template_top) as TemplateView?
            ?: throw missingView(R.id.my_template_top)
        val myTemplateTop1 = ViewFinder.findChildViewById(view, R.id.my_template_top1) as TemplateView?
            ?: throw missingView(R.id.my_template_top1)
        ViewFinder.findChildViewById(view, R.id.progress_bar) as ProgressBar?
            ?: throw missingView(R.id.progress_bar)
        ViewFinder.findChildViewById(view, R.id.progress_bar1) as ProgressBar?
            ?: throw missingView(R.id.progress_bar1)
        val textGrant = ViewFinder.findChildViewById(view, R.id.textGrant) as TextView?
            ?: throw missingView(R.id.textGrant)
        ViewFinder.findChildViewById(view, com.applovin.sdk.R.id.title) as TextView?
            ?: throw missingView(com.applovin.sdk.R.id.title)
        ViewFinder.findChildViewById(view, R.id.toolBar) as RelativeLayout?
            ?: throw missingView(R.id.toolBar)
        ViewFinder.findChildViewById(view, R.id.txtPermission1) as TextView?
            ?: throw missingView(R.id.txtPermission1)
        ViewFinder.findChildViewById(view, R.id.txtPermission2) as TextView?
            ?: throw missingView(R.id.txtPermission2)
        val txtPermission4 = ViewFinder.findChildViewById(view, R.id.txtPermission4) as TextView?
            ?: throw missingView(R.id.txtPermission4)
        val root = view as ConstraintLayout
        // The argument order must match PermissionActivityBinding's constructor, since several
        // arguments share a type and a swap would compile but bind the wrong view.
        binding = PermissionActivityBinding(
            root, adTemplate, adTemplate1, adsContainerLayout,
            adsContainerLayout1, cardShowHide, cardShowHide1, grantBtn, later, loadingAdWrapper,
            loadingLayout, loadingLayout1, myTemplateTop, myTemplateTop1, textGrant,
            txtPermission4
        )
        setContentView(root)
        try {
            Log.d("hjhfgdfddf", "permission_activity")
            Controller.mFirebaseAnalytics
                .logEvent("permission_activity", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared on every create and set at the end of onResume.
        AppState.permissionChecked = false
        binding.grantBtn.setOnClickListener {
            // With access held the button reads "done" and goes on, as ButtonClickListener case 4 does.
            if (hasStoragePermission()) { showSplashInterstitial(); return@setOnClickListener }
            // On R and later, opens the per-app all-files-access settings page, addressed with a
            // package URI, under request code 666.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse(String.format("package:%s", packageName))
                    startActivityForResult(intent, 666)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivityForResult(intent, 666)
                }
            } else {
                // Below R, requests both storage permissions at runtime. The result arrives in
                // permissionLauncher's callback.
                permissionLauncher.launch(arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            }
        }
        binding.txtPermission4.movementMethod = LinkMovementMethod.getInstance()
        binding.txtPermission4.setLinkTextColor(Color.BLUE)
        // Logs the skip and leaves without granting anything.
        binding.later.setOnClickListener { v ->
            try {
                Log.d("hjhfgdfddf", "permission_activity_btn_later")
                Controller.mFirebaseAnalytics
                    .logEvent("permission_activity_btn_later", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            openNextScreen()
        }

        // Runs before the later button's visibility is set. The ad views and the button are
        // independent.
        loadNativeAds()

        // This sets the initial state only. onResume, which runs after onCreate, hides the button
        // again whenever access is already held.
        if (Controller.hideLaterButton) {
            binding.later.visibility = View.INVISIBLE
        } else {
            binding.later.visibility = View.VISIBLE
        }
    }

    /**
     * Resets navigating, may reload the ad, and reflects the current grant state. This is where
     * access granted in system settings becomes visible on this screen.
     */
    override fun onResume() {
        super.onResume()

        navigating = false

        // Reload the native ad on later resumes, not on the first one after onCreate
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AppState.permissionChecked) {
            if (Controller.reloadNativeOnResume) {
                loadNativeAds()
            }
        }

        AppState.permissionChecked = true

        // Runs on every resume while access is held, so the done text, the hidden later button and
        // the analytics event repeat. For example, three resumes log the event three times.
        if (hasStoragePermission()) {
            binding.run {
                textGrant.text = resources.getText(R.string.done)
                later.visibility = View.INVISIBLE
            }

            try {
                Log.d("hjhfgdfddf", "permission_activity_btn_allowed_all_permissions")
                Controller.mFirebaseAnalytics
                    .logEvent("permission_activity_btn_allowed_all_permissions", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 665) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, resources.getText(R.string.allow_all_permission), Toast.LENGTH_SHORT).show()
                    return
                }
            }
            val file = File(resources.getString(R.string.download_path))
            if (!file.exists()) {
                file.mkdirs()
            }
            binding.textGrant.text = resources.getText(R.string.done)
            binding.later.visibility = View.INVISIBLE
        }
    }

    companion object {
        /** The flag value androidx.activity.TaskByKind reads (case 14) before it shows the ad. */
        const val NO_FLAG: Int = 0
    }
}
