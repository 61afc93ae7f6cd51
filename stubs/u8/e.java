// Stand-in for Firebase's FirebaseApp under the obfuscated name the decompiled code calls
// (u8.e.f(Context) = FirebaseApp.initializeApp); Firebase is not served by any registry.
package u8;

import android.content.Context;

public final class e {
    private e() {}

    public static com.google.firebase.FirebaseApp f(Context context) {
        return com.google.firebase.FirebaseApp.initializeApp(context);
    }
}
