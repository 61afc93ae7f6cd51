// Stand-in for Google UMP's com.google.android.ump.ConsentInformation.
// As the SDK's contract has it, the privacy-options status is UNKNOWN and ads may not be requested
// until requestConsentInfoUpdate has run; then the status is NOT_REQUIRED unless a test sets
// another with setPrivacyOptionsRequirementStatusForTest. The update is kept in the app's own
// preferences, as the SDK keeps its state on the device; nothing is fetched and it never fails.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private static final String UPDATED = "consent_info_updated";

    private final SharedPreferences store;

    ConsentInformation(Context context) {
        store = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    /** Test hook: the status the stand-in reports once the consent information is updated. */
    public static void setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus newStatus) {
        status = newStatus;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Activity and parameters are ignored and onFailure is never called; the real SDK fetches
        // the status remotely and can fail.
        store.edit().putBoolean(UPDATED, true).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return store.getBoolean(UPDATED, false) ? status : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    public boolean canRequestAds() {
        // True after any update, even with status REQUIRED; the real SDK also needs consent
        // obtained or not required.
        return store.getBoolean(UPDATED, false);
    }
}
