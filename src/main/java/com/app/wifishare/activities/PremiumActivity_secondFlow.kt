/*
 * Runs a premium offer screen. onCreate inflates the layout and checks that its required views
 * exist, then stores the binding in a companion field that BindingHolder returns. It then fills
 * the price line from SplashScreen and PurchaseConfig values and attaches the click listeners.
 * Billing callbacks set the premium flag in PremiumManager's store. Pressing back goes through
 * navigateByPermission, which logs an analytics event, opens StartActivity or PermissionActivity
 * depending on storage access, and always finishes this activity. The companion binding must be
 * assigned by onCreate before anything reads it, and every new instance overwrites it.
 */
package com.app.wifishare.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.PremiumSecondFlowBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.card.MaterialCardView
import app.listeners.ActionClickListener2
import app.listeners.ButtonClickListener
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2
import app.premium.PurchaseConfig
import premium.PremiumManager
import app.tasks.AdLoaderHolder
import views.ViewFinder
import androidx.core.content.ContextCompat

class PremiumActivity_secondFlow: AdLoaderHolder(), PurchasesUpdatedListener
{
    // @JvmField makes this a plain public field for Java callers, with no getter or setter.
    @JvmField var removeAdsProductId = "RemoveAds"

    companion object {
        /**
         * This field is shared by all instances. Reading it before any onCreate has assigned it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var binding: PremiumSecondFlowBinding
        /**
         * Java code can reach this single holder instance as a static field.
         */
        @JvmField val bindingHolder = BindingHolder()
    }

    // Hands out the shared binding, like the other premium screens' holders.
    class BindingHolder {
        /**
         * Reads the companion field each time it is called, so it returns the binding from the
         * most recent onCreate.
         */
        fun getBinding(): PremiumSecondFlowBinding = binding
    }
    // Only storage access decides where the user goes next. Both branches finish this screen, so
    // it never stays on the back stack.
    fun navigateByPermission() {
        val hasPermission: Boolean

        // From Android 11 (API 30) the check is all-files access. Below that, the read and write
        // runtime permissions are checked separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasPermission = Environment.isExternalStorageManager()
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Both permissions must be granted. If only read is granted, the user is still sent to
            // PermissionActivity.
            hasPermission =
                readPermission == PackageManager.PERMISSION_GRANTED &&
                        writePermission == PackageManager.PERMISSION_GRANTED
        }

        if (hasPermission) {
            // If analytics logging throws, the exception is only printed, and navigation below
            // still runs.
            try {
                Log.d("hjhfgdfddf",  "Premium_screen_permission_allowed")
                Controller.mFirebaseAnalytics.logEvent("Premium_screen_permission_allowed", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(
                Intent(this, StartActivity::class.java)
                    .apply {
                        // SINGLE_TOP reuses a StartActivity instance that is already at the top of
                        // the task instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
            )
            finish()
        }
        else {
            try {
                Log.d("hjhfgdfddf",  "Premium_screen_permission_not_allowed")
                Controller.mFirebaseAnalytics.logEvent("Premium_screen_permission_not_allowed", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(this, PermissionActivity::class.java)
            // PermissionActivity receives the value "PremiumSecondFlow" under "checkFlow" to tell
            // which flow opened it.
            intent.putExtra("checkFlow","PremiumSecondFlow")
            startActivity(intent)
            finish()
        }
    }

    // The flag becomes true only when the response is OK, the list is non-null and at least one
    // purchase is in the PURCHASED state. For example, OK with a single PENDING purchase gives
    // false. Cancel and every other result also set false, replacing any earlier true.
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        when {
            // An OK response with a null list matches no branch above and falls to else, so the
            // flag becomes false.
            responseCode == BillingClient.BillingResponseCode.OK && list != null -> {
                PremiumManager.premiumStore().isPremium =
                    list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            }
            responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                PremiumManager.premiumStore().isPremium = false
            }
            else -> {
                PremiumManager.premiumStore().isPremium = false
            }
        }
    }

    // Back does not call super. It always routes through the storage check instead of just closing
    // the screen.
    override fun onBackPressed() {
        navigateByPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        // The view is inflated without a parent and only becomes the content view through
        // setContentView further down.
        val view: View = layoutInflater.inflate(R.layout.activity_premium_secondflow, null, false)
        // Binds the layout's required views; the first missing one is reported by its ID
        var id = R.id.RL_table
        // id is updated before each lookup. For example, if crossBtn is absent, id still holds
        // R.id.crossBtn and the exception names that resource. Views not passed to the binding are
        // only checked for presence.
        val inflatedBinding: PremiumSecondFlowBinding? = run bind@{
            if ((ViewFinder.findChildViewById(view, R.id.RL_table) as RelativeLayout?) == null) return@bind null
            id = R.id.Rl_upattributes
            if ((ViewFinder.findChildViewById(view, R.id.Rl_upattributes) as LinearLayout?) == null) return@bind null
            id = R.id.basic
            if ((ViewFinder.findChildViewById(view, R.id.basic) as TextView?) == null) return@bind null
            id = R.id.btnSub
            val btnSub = ViewFinder.findChildViewById(view, R.id.btnSub) as MaterialCardView? ?: return@bind null
            id = R.id.crossBtn
            val crossBtn = ViewFinder.findChildViewById(view, R.id.crossBtn) as ImageView? ?: return@bind null
            id = R.id.crossTwo
            val crossTwo = ViewFinder.findChildViewById(view, R.id.crossTwo) as ImageView? ?: return@bind null
            id = R.id.layoutBottom
            if ((ViewFinder.findChildViewById(view, R.id.layoutBottom) as LinearLayout?) == null) return@bind null
            id = R.id.llWeekly
            if ((ViewFinder.findChildViewById(view, R.id.llWeekly) as LinearLayout?) == null) return@bind null
            id = R.id.preiumum
            if ((ViewFinder.findChildViewById(view, R.id.preiumum) as TextView?) == null) return@bind null
            id = R.id.privacyLink
            val privacyLink = ViewFinder.findChildViewById(view, R.id.privacyLink) as TextView? ?: return@bind null
            id = R.id.rlData
            if ((ViewFinder.findChildViewById(view, R.id.rlData) as LinearLayout?) == null) return@bind null
            id = R.id.tableattributes
            if ((ViewFinder.findChildViewById(view, R.id.tableattributes) as RelativeLayout?) == null) return@bind null
            id = R.id.toolBar
            if ((ViewFinder.findChildViewById(view, R.id.toolBar) as RelativeLayout?) == null) return@bind null
            id = R.id.tryLimited
            val tryLimited = ViewFinder.findChildViewById(view, R.id.tryLimited) as TextView? ?: return@bind null
            id = R.id.txtStart
            val txtStart = ViewFinder.findChildViewById(view, R.id.txtStart) as TextView? ?: return@bind null
            id = R.id.txtWeekly
            val txtWeekly = ViewFinder.findChildViewById(view, R.id.txtWeekly) as TextView? ?: return@bind null
            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here with ClassCastException.
            PremiumSecondFlowBinding(
                view as RelativeLayout,
                btnSub,
                crossBtn,
                crossTwo,
                privacyLink,
                tryLimited,
                txtStart,
                txtWeekly
            )
        }
        // When the block returns null, this throws with the resource name of the last id tried.
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(binding.getRoot())
        Log.e("checkPremiumPurchase", "22222222222222222222")
        // This text is a fallback. The branches below overwrite it when a trial period or weekly
        // price is known.
        binding.txtWeekly.setText(SplashScreen.trialWeekPrice)
        binding.privacyLink.movementMethod  = LinkMovementMethod.getInstance()
        binding.privacyLink.setLinkTextColor(
            resources.getColor(R.color.purple_700)
        )
        binding.privacyLink.movementMethod = LinkMovementMethod.getInstance()
        // A non-empty ISO 8601 trial period selects the free-trial wording. Both "P1W" and "P7D"
        // map to "7-day". For example, price "$4.99" with "P3D" gives "$4.99 after FREE 3-day
        // trial". An unlisted period gives an empty label, leaving two spaces in the text.
        if (PurchaseConfig.freeTrialPeriod != "") {
            binding.txtStart.text = getText(R.string.start_premium_free_trial)
            val txtWeekly = binding.txtWeekly
            val sb = StringBuilder()
            val freeTrialPeriod = PurchaseConfig.freeTrialPeriod
            val period = when (freeTrialPeriod) {
                "P1W" -> {
                    "7-day"
                }

                "P3D" -> {
                    "3-day"
                }

                "P4D" -> {
                    "4-day"
                }

                "P5D" -> {
                    "5-day"
                }

                "P6D" -> {
                    "6-day"
                }

                "P7D" -> {
                    "7-day"
                }


                else -> {
                    ""
                }
            }

            sb.append(PurchaseConfig.price)
            sb.append(" after FREE ")
            sb.append(period)
            sb.append(" trial")
            txtWeekly.text = sb.toString()
        } else if (PurchaseConfig.weeklyPrice != "") {
            binding.txtWeekly.text =
                PurchaseConfig.weeklyPrice + " /week after FREE 3-day trial"
        }
        try {
            // startPurchase runs only when no weekly price is known yet. Any exception is printed
            // and the screen still opens.
            if (PurchaseConfig.weeklyPrice == "") {
                Log.e("PurchaseUtils", "aaaaaaaa")
                PurchaseConfig.startPurchase(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each listener receives this activity and an integer; what the integer selects is defined
        // inside the listener classes.
        binding.tryLimited.setOnClickListener(
            ActionClickListener2(
                this,
                5
            )
        )
        binding.crossTwo.setOnClickListener(
            ButtonClickListener(
                this,
                7
            )
        )
        binding.crossBtn.setOnClickListener(
            ViewClickListener2(
                this,
                5
            )
        )
        // The subscribe card uses its own listener type, separate from the two close buttons and
        // the limited-offer text.
        binding.btnSub.setOnClickListener(
            ViewClickListener(
                this,
                5
            )
        )
    }

        override fun onDestroy() {
            super.onDestroy()
        }

        override fun onResume() {
            super.onResume()
        }
}
