// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxError (not served by any registry); only what the decompiled code
// names: the type.
package com.applovin.mediation;

public interface MaxError {
}
