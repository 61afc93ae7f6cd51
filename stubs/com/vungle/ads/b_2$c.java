// Stand-in for the Vungle SDK's com.vungle.ads.b_2$c (not served by any registry); only what the decompiled code
// names: a(view, bitmap), which puts the bitmap into the view.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2$c {
    public static void a(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
