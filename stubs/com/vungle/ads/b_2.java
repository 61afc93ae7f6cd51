// Stand-in for an internal class of the Vungle SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing, except
// c.a(view, bitmap), which puts the bitmap into the view.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class b_2 {
    public static class c {
        public static void a(ImageView view, Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }
    }

    public static void c(b_2 target, View view) {}
    public static void d(b_2 target, View view) {}
    public static void e(b_2 target, View view) {}
}
