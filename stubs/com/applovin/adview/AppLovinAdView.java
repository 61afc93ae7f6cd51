// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinAdView (not served by any registry); only what the decompiled code
// names: an empty ad view (ads never fill).
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    /**
     * Ignores sdk and size; the real view uses both.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }
}
