// Stand-in for the AppLovin SDK's com.applovin.sdk.R (not served by any registry); only what the decompiled code
// names: the ids the code reads, which (as non-namespaced resource ids merge) are the app's own.
package com.applovin.sdk;

public final class R {
    public static final class id {
        public static final int scrollView = com.app.smartswitchmobile.transfermydata.R.id.scrollView;
        public static final int title = com.app.smartswitchmobile.transfermydata.R.id.title;
    }
}
