// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxDebuggerAdUnitDetailActivity (not served by any registry); only what the decompiled code
// names: the type.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
