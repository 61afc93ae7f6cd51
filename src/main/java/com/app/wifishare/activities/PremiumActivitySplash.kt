/*
 * Shows the premium purchase screen backed by SubscriptionHelper. onCreate inflates PremiumBinding
 * into a companion-held field and sets the title from SplashScreen.trialDebugWeekPrice. When
 * SubscriptionHelper has a trial period, it swaps in a trial title and button label. It then shows
 * one dismiss control chosen from the "checkFlowPremium" extra and a Controller design key.
 * flowSource keeps that extra for navigateBack. Unlike its sibling screens, it never starts a
 * purchase from onCreate. Views are reached only through the private holder, which returns the
 * companion field set by the latest onCreate.
 */
package com.app.wifishare.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import binding.PremiumBinding
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2
import premium.SubscriptionHelper
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView

class PremiumActivitySplash : androidx.appcompat.app.AppCompatActivity() {
    @JvmField var removeAdsTag = "RemoveAds"
    private var flowSource = ""
    companion object {
        /**
         * This is shared by all instances and replaced by each onCreate. Accessing it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var binding: PremiumBinding

          /**
           * The holder is private to this class, so only its own code reaches the binding through
           * getBinding().
           */
          private val holder = BindingHolder()

        class BindingHolder {
            fun getBinding(): PremiumBinding {
                return binding
            }
        }
    }
    /**
     * flowSource is compared exactly and case-sensitively. The permission flow returns to
     * StartActivity, and the file chooser flow returns to SelectionActivity with checkFlow "0".
     * Anything else only finishes this screen.
     */
    fun navigateBack(){
        if (flowSource.equals("PermissionActivity")) {
            val i = Intent(this@PremiumActivitySplash, StartActivity::class.java)
            startActivity(i)
            finishAfterTransition()
            finish()
        }else if (flowSource.equals("FileChooseActivity")) {
            val i = Intent(this@PremiumActivitySplash, SelectionActivity::class.java)
            i.putExtra("checkFlow","0")
            startActivity(i)
            finish()
        }else{
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        // colour used by the native ad templates
        TemplateView.i = "#168cff"

        super.onCreate(savedInstanceState)

        // The companion field must be set before holder.getBinding() is used on the next line.
        binding = PremiumBinding.inflate(layoutInflater)
        setContentView(holder.getBinding().root)

        // This title stays in place unless a trial period replaces it below.
        holder.getBinding().titleText.text = SplashScreen.trialDebugWeekPrice

        // The intent must include "checkFlowPremium". Without it, !! throws NullPointerException
        // and the rest of onCreate does not run.
        flowSource = intent.getStringExtra("checkFlowPremium")!!

        Log.e("checkPremiumaaaaa","1111111111111111111111")
        holder.getBinding().linkText.movementMethod = LinkMovementMethod.getInstance()
        holder.getBinding().linkText.setLinkTextColor(resources.getColor(R.color.purple_700))
        holder.getBinding().linkText.movementMethod = LinkMovementMethod.getInstance()

        // The trial branch runs only for a non-empty trialPeriod. Otherwise the title text remains
        // SplashScreen.trialDebugWeekPrice.
        if (SubscriptionHelper.trialPeriod != ""){
            Log.e("checkPremiumaaaaa","1111111")
            holder.getBinding().purchaseText.text ="START FREE TRIAL"

            // trial period is an ISO-8601 duration
            val days = when (SubscriptionHelper.trialPeriod) {
                "P1W" -> "7-day"
                "P3D" -> "3-day"
                "P4D" -> "4-day"
                "P5D" -> "5-day"
                "P6D" -> "6-day"
                "P7D" -> "7-day"
                else -> ""
            }

            // For "P1W" or "P7D", days is "7-day", giving trialPrice followed by " after FREE
            // 7-day trial". Unknown periods give an empty days value.
            holder.getBinding().titleText.setText(SubscriptionHelper.trialPrice +" after FREE "+ days +" trial")
        }else if (SubscriptionHelper.weeklyPrice != ""){
            // This sets the same SplashScreen value already set above, so a weekly price leaves
            // the title unchanged.
            holder.getBinding().titleText.setText(SplashScreen.trialDebugWeekPrice)
        }


        // which dismiss control is shown depends on the flow that opened this screen
        holder.getBinding().closeLeftButton.visibility = View.INVISIBLE
        holder.getBinding().closeRightButton.visibility = View.INVISIBLE
        holder.getBinding().continueButton.visibility = View.GONE
        // In the PermissionActivity flow, Controller.iapDesignSplash picks the control, and unknown
        // values fall back to "continue with ads". Hidden close buttons are INVISIBLE and keep
        // their layout space, while the continue button is GONE and takes none.
        if (flowSource.equals("PermissionActivity")) {
            when (Controller.iapDesignSplash) {
                "continue_ads" -> {
                    holder.getBinding().continueButton.text = resources.getText(R.string.or_continue_with_ads)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
                "cross_right" -> {
                    holder.getBinding().closeRightButton.visibility = View.VISIBLE
                }
                "try_limited" -> {
                    holder.getBinding().continueButton.text = resources.getText(R.string.or_try_limited_version)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
                "cross_left" -> {
                    holder.getBinding().closeLeftButton.visibility = View.VISIBLE
                }
                else -> {

                    holder.getBinding().continueButton.text = resources.getText(R.string.or_continue_with_ads)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
            }
        }else  if (flowSource.equals("FileChooseActivity")) {
            // The FileChooseActivity flow reads Controller.iapDesignChooseFiles with the same keys
            // and the same fallback.
            when (Controller.iapDesignChooseFiles) {
                "continue_ads" -> {
                    holder.getBinding().continueButton.text = resources.getText(R.string.or_continue_with_ads)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
                "cross_right" -> {
                    holder.getBinding().closeRightButton.visibility = View.VISIBLE
                }
                "try_limited" -> {
                    holder.getBinding().continueButton.text = resources.getText(R.string.or_try_limited_version)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
                "cross_left" -> {
                    holder.getBinding().closeLeftButton.visibility = View.VISIBLE
                }
                else -> {

                    holder.getBinding().continueButton.text = resources.getText(R.string.or_continue_with_ads)
                    holder.getBinding().continueButton.visibility = View.VISIBLE
                }
            }
        }else{
            // When the source matches neither known screen, only the right close button appears.
            holder.getBinding().closeRightButton.visibility = View.VISIBLE
            holder.getBinding().continueButton.visibility = View.GONE
        }

        // Listeners are attached to every control regardless of visibility. Hidden views get no
        // taps, so only the visible control works.
        holder.getBinding().continueButton.setOnClickListener(ButtonClickListener(this,6))
        holder.getBinding().closeLeftButton.setOnClickListener(ViewClickListener2(this,4))
        holder.getBinding().closeRightButton.setOnClickListener( ViewClickListener(this,4))
        holder.getBinding().actionButton.setOnClickListener( ActivityClickListener(this,8))

    }

    /**
     * The back press calls navigateBack, so flowSource decides the next screen instead of a plain
     * finish.
     */
    @Override
    override fun onBackPressed() {
        navigateBack()
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
