// Stand-in for Play Billing's AcknowledgePurchaseParams under the obfuscated name some callers
// build it by (l4.a_2); its field `a` is the purchase token.
package l4;

public final class a_2 extends com.android.billingclient.api.AcknowledgePurchaseParams {
    public a_2() {
    }
}
