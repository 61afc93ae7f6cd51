// Stand-in for Google UMP's com.google.android.ump.ConsentForm: only the dismissed-listener
// interface the callers implement.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
