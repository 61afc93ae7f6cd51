// Stand-in for AdMob's com.google.android.gms.ads.MobileAds. Initialising does nothing: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
