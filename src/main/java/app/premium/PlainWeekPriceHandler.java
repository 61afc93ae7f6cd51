/*
 * Reads subscription prices from a product list into static fields of BillingHelper, shows a
 * weekly price on SplashScreen, and can then open the billing flow for that product on
 * BillingHelper.billingClient. Built with a Context, it is passed on as a ProductDetailsHandler so
 * that a() runs with the fetched list. The other constructor stores an event object that only
 * invoke() uses.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.app.wifishare.activities.SplashScreen;
import com.applovin.exoplayer2.l.p_2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class PlainWeekPriceHandler implements ProductDetailsHandler, p_2.a_2 {

    public final boolean launchPurchase;

    /**
     * Holds either the Context or the event object. a() casts it to Context and invoke() casts it
     * to the event type, so calling the method that does not match the constructor throws
     * ClassCastException.
     */
    public final Object target;

    public PlainWeekPriceHandler(boolean launchPurchase, Context context) {
        this.launchPurchase = launchPurchase;
        this.target = context;
    }

    public PlainWeekPriceHandler(com.applovin.exoplayer2.a.b_2.a_2 event, boolean launchPurchase) {
        this.target = event;
        this.launchPurchase = launchPurchase;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Passes the stored event, the flag and the argument through unchanged, so this is valid
        // only for objects made by the second constructor.
        com.applovin.exoplayer2.a.a_2.B((com.applovin.exoplayer2.a.b_2.a_2) this.target, this.launchPurchase, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override // ProductDetailsHandler
    public final void a(List handleProductDetails) {
        boolean launch = this.launchPurchase;
        Context context = (Context) this.target;
        // The list must be an ArrayList or this cast throws; an empty list does nothing at all.
        ArrayList productList = (ArrayList) handleProductDetails;
        if (!productList.isEmpty()) {
            int size = productList.size();
            // Every product writes the same static fields, so the last product's prices are the
            // ones kept. With launch set, one billing flow is opened per product.
            for (int i = 0; i < size; i++) {
                ProductDetails productDetails = (ProductDetails) productList.get(i);
                // Only the first SubscriptionOfferDetails in h is read, so h must not be empty. If
                // its phase list is empty, the test below fails and the else branch's get(0)
                // throws.
                List offers = productDetails.h;
                // More than one pricing phase: a trial or intro phase precedes the regular price
                if (((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.size() > 1) {
                    List periodOffers = productDetails.h;
                    // Phase 0 supplies both billingPeriod and firstPrice, and phase 1 supplies
                    // secondPrice.
                    String billingPeriod = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) periodOffers.get(0)).b.a.get(0)).b;
                    BillingHelper.billingPeriod = billingPeriod;
                    List secondPriceOffers = productDetails.h;
                    String secondPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) secondPriceOffers.get(0)).b.a.get(1)).a;
                    BillingHelper.secondPrice = secondPrice;
                    List firstPriceOffers = productDetails.h;
                    String firstPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) firstPriceOffers.get(0)).b.a.get(0)).a;
                    BillingHelper.firstPrice = firstPrice;
                    // Shows the second phase's price, so a secondPrice of "$4.99" displays as
                    // "$4.99 /Week".
                    SplashScreen.Companion.showPlainWeek(BillingHelper.secondPrice + " /Week");
                } else {
                    List singleOffers = productDetails.h;
                    String firstPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) singleOffers.get(0)).b.a.get(0)).a;
                    BillingHelper.firstPrice = firstPrice;
                    Dispatchers dispatchers = Dispatchers.INSTANCE;
                    // Starts PriceUpdate in a fresh main-dispatcher scope and returns at once,
                    // without waiting. That block runs on the main thread after firstPrice has
                    // been stored, and nothing cancels the scope with any screen.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingHelper.Companion.PriceUpdate(null));
                }
                if (launch) {
                    // A Context that is not an Activity throws here, but only after the prices
                    // above have been stored.
                    Activity activity = (Activity) context;
                    Log.e("checkPremiumPurchase", "launchPurchaseFlow  ");
                    BillingFlowParams.ProductDetailsParams[] productParamsArray = new BillingFlowParams.ProductDetailsParams[1];
                    BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    productParamsBuilder.setProductDetails(productDetails);
                    List tokenOffers = productDetails.h;
                    // Copies the a value of the first offer into the builder's b, so the flow uses
                    // the same offer whose prices were read.
                    productParamsBuilder.b = ((ProductDetails.SubscriptionOfferDetails) tokenOffers.get(0)).a;
                    productParamsArray[0] = productParamsBuilder.build();
                    List productParamsList = java.util.Arrays.asList(productParamsArray);
                    BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                    flowParamsBuilder.setProductDetailsParamsList(productParamsList);
                    // BillingHelper.billingClient must already be set, or this call fails.
                    BillingHelper.billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
                }
            }
        }
    }
}
