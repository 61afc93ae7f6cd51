// Stand-in for an ads SDK's app-set-ID consumer (no registry serves it); does nothing.
package adsid;

import com.google.android.gms.appset.AppSetIdInfo;

public class AppSetIdHandler {
    public static void onAppSetId(AppSetIdHandler handler, AppSetIdInfo info) {
    }
}
