/*
 * A Runnable that does one of two splash-screen steps, chosen by kind. Kind 0 hides the ad-loading
 * overlay, sets Controller.isInterstitialShowing, and shows the static interstitial ad over the
 * splash screen. Any other kind calls navigateNext to leave the splash.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ArrayWrapper;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.SplashScreen;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashRunnable implements Runnable {
    // Selects which of the merged tasks runs
    public final int kind;
    public final SplashScreen splashScreen;

    public SplashRunnable(SplashScreen splashScreen, int i) {
        this.kind = i;
        this.splashScreen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashScreen screen = this.splashScreen;
                ((ConstraintLayout) ((ArrayWrapper) screen.getBinding().adLoadingView).items).setVisibility(View.GONE);
                // The loading overlay is hidden and isInterstitialShowing is set before show().
                Controller.isInterstitialShowing = true;
                // Expects SplashScreen.interstitialAd to be set by the time this runs on kind 0.
                InterstitialAd interstitialAd = SplashScreen.interstitialAd;
                interstitialAd.show(screen);
                return;
            default:
                SplashScreen nextScreen = this.splashScreen;
                nextScreen.navigateNext();
                return;
        }
    }
}
