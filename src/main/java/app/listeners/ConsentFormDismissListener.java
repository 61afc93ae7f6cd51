/*
 * Runs when the consent form is dismissed. It logs whether ads may now be requested and then asks
 * the splash screen to load ads in both cases. The FormError argument is never read, so a failed
 * load or show of the form still leads to loadAds. Only the log message depends on canRequestAds.
 */
package app.listeners;

import android.util.Log;

import com.app.wifishare.activities.SplashScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInformation consentInfo;
    public final SplashScreen splashScreen;

    public ConsentFormDismissListener(ConsentInformation consentInfo, SplashScreen splashScreen) {
        this.consentInfo = consentInfo;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onConsentFormDismissed(FormError loadAndShowError) {
        ConsentInformation consentInformation = this.consentInfo;
        SplashScreen screen = this.splashScreen;
        if (consentInformation.canRequestAds()) {
            String tag = screen.consentFormTag;
            Log.e(tag, "consentForm: inside");
            screen.loadAds();
            return;
        }
        String tag2 = screen.consentFormTag;
        Log.e(tag2, "consentForm: No Form Display");
        screen.loadAds();
    }
}
