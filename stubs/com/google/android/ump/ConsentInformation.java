// Stand-in for Google UMP's com.google.android.ump.ConsentInformation.
// Privacy options are NOT_REQUIRED unless a test sets another status with
// setPrivacyOptionsRequirementStatusForTest; ads may be requested.
package com.google.android.ump;

public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    static final ConsentInformation INSTANCE = new ConsentInformation();

    private ConsentInformation() {}

    /** Test hook: the status the stand-in reports from now on. */
    public static void setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus s) {
        status = s;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return true;
    }
}
