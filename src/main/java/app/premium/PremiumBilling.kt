/*
 * Builds price-only billing clients and runs one subscription details query, whose results go to a
 * ProductDetailsHandler. PriceConnectionListener links the two: once a connection succeeds, it
 * calls queryPrices with the client supplied by its lambda.
 */
package app.premium

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * What the billing helpers of the four premium screens share: the subscription they sell, a
 * client for loading its prices, and the connection listener that asks billing for the product
 * details and hands them to the screen's price handler (which also starts the purchase when the
 * handler was made with launchPurchase = true).
 */
object PremiumBilling {
    /** The subscription that removes the ads (the screens' removeAdsProductId). */
    const val PRODUCT_ID = "RemoveAds"

    /** A client for loading prices only: no purchase is started through it. */
    fun priceClient(context: Context): BillingClient =
        BillingClient.newBuilder(context).setListener(PurchasesUpdatedListener { _, _ -> }).enablePendingPurchases().build()

    /**
     * Only the single RemoveAds subscription is queried, as a one-item product list.
     */
    fun queryPrices(client: BillingClient, handler: ProductDetailsHandler) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_ID)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The callback runs asynchronously. On a non-OK code or a null list, the handler is never
        // called and earlier prices remain.
        client.queryProductDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                // The list is copied into a new ArrayList before it is handed over.
                handler.a(ArrayList(list))
            }
        }
    }
}

/** On a working connection, loads the product details into the given handler. */
open class PriceConnectionListener(
    private val client: () -> BillingClient,
    private val handler: ProductDetailsHandler
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // client() is evaluated now, so it yields whichever client is current when setup
            // finishes.
            PremiumBilling.queryPrices(client(), handler)
        }
    }

    /**
     * A disconnect is ignored: no reconnection is attempted and no prices are loaded.
     */
    override fun onBillingServiceDisconnected() {}
}
