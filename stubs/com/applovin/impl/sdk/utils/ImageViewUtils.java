// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.utils.ImageViewUtils (not served by any registry); only what the decompiled code
// names: c(view, bitmap) and e(view, uri), which put the image into the view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void c(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void e(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
