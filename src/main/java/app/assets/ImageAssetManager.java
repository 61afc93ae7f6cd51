/*
 * Normalises the image folder path and, when hosted in a View, keeps that view's Context, the
 * asset map and the loader. updateBitmap then swaps one asset's bitmap under a lock shared by
 * every instance.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.util.Logger;

import java.util.HashMap;
import java.util.Map;

import app.animation.ImageAsset;
import app.animation.ImageLoader;

public final class ImageAssetManager {

    public static final Object LOCK = new Object();
    public final Context context;
    public final String imageFolder;
    public final Map<String, ImageAsset> imageAssets;
    public ImageLoader imageLoader;

    public ImageAssetManager(Drawable.Callback callback, String folder, ImageLoader imageLoader, Map<String, ImageAsset> map) {
        // Appends a trailing slash, so "images" becomes "images/" and "img/" is unchanged; null or
        // empty input skips the check, which also keeps charAt off an empty string.
        if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
            folder = folder + '/';
        }
        imageFolder = folder;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Without a View the given map is replaced by an empty one and imageLoader stays null.
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }
        context = ((View) callback).getContext();
        this.imageAssets = map;
        this.imageLoader = imageLoader;
    }

    public final Bitmap updateBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            // The id must already be in imageAssets, or get returns null and this line throws
            // NullPointerException; because LOCK is static, these writes are serialised across all
            // instances.
            this.imageAssets.get(id).bitmap = bitmap;
            return bitmap;
        }
    }
}
