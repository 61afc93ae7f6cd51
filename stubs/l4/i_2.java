// Stand-in for Play Billing's PurchasesUpdatedListener under the obfuscated name some callers
// implement (l4.i_2); its m(result, purchases) is the callback.
package l4;

public interface i_2 extends com.android.billingclient.api.PurchasesUpdatedListener {
}
