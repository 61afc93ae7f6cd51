/*
 * Robolectric tests of three app paths: a hotspot QR drawn by TaskRunnable kind 14 must decode
 * back to its text, a refresh success must show the connection snackbar, and a billing setup that
 * finds a purchase must turn on the premium and ad-free flags. Purchases and Controller.adFree
 * outlive a test, so both are reset after each.
 */
package app

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import app.listeners.WifiP2pRefreshListener
import app.tasks.TaskRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.BillingSetupListener
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.HotSpotActivity
import com.app.wifishare.activities.SendFileActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import premium.PremiumManager

/** Issue 3's reached jobs through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class FDispatchersTest {

    @After
    fun forgetThePurchase() {
        // The stand-in keeps what a test bought; forget it so other tests start unpaid.
        (BillingClient::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        Controller.adFree = false
    }

    @Test
    fun hotspotQrShownByTaskRunnable14DecodesToItsText() {
        val screen = Robolectric.buildActivity(HotSpotActivity::class.java).setup()
        val activity = screen.get()
        // Two different texts, so an image left from the first run cannot pass the second check.
        for (text in listOf("hs;58761;Phone-AP;192.168.43.1:;key1;Pixel;end", "hs;40000;Other;10.0.0.2:;;SM;end")) {
            // The drawable is read right after run returns, so the image must already be set by
            // then.
            TaskRunnable(activity, text, 14).run()
            val bitmap = (activity.binding.qrCodeImage.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // The pixels go to ZXing as luminance through a hybrid binarizer, so passing means the
            // drawn image is a readable QR holding exactly text.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            assertEquals(text, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        }
        // Closed here, so a later test's night-mode switch does not recreate it.
        screen.pause().stop().destroy()
    }

    @Test
    fun refreshSuccessShowsTheConnectionSnackbar() {
        val activity = Robolectric.buildActivity(SendFileActivity::class.java).setup().get()
        // Called directly, not through WifiP2pManager; idling the main looper runs whatever the
        // call posted before the lookup.
        WifiP2pRefreshListener(activity).onSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up in the decor view by the Material snackbar_text id, so any snackbar shown in
        // the window is found.
        val text = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.connection_available), text.text.toString())
    }

    @Test
    fun purchasesQueryResultReachesThePremiumFlag() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).get()
        BillingClient.testPurchase(Purchase("weekly", "token-1", Purchase.PurchaseState.PURCHASED))
        val client = BillingClient.newBuilder(context).enablePendingPurchases().setListener { _, _ -> }.build()
        // The stand-in owns a purchase only once a billing flow has reported it.
        val weekly = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(ProductDetails("weekly", "subs", emptyList())).build()
        client.launchBillingFlow(context, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(weekly)).build())
        shadowOf(Looper.getMainLooper()).idle()
        val purchased = Ref.BooleanRef()
        // Called by hand rather than from startConnection, so the test chooses the setup result
        // the listener sees.
        BillingSetupListener(client, purchased).onBillingSetupFinished(
            com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build()
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The listener's ref, PremiumManager and Controller.adFree must all flip, so the query
        // result has reached each layer.
        assertTrue(purchased.element)
        assertTrue(PremiumManager.instance.isPremium())
        assertTrue(Controller.adFree)
    }
}
