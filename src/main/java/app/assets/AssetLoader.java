/*
 * Holds font and image asset maps, a mutable pair for lookups, a default ".ttf" font extension and
 * the AssetManager of the view that hosts the drawable. When the callback is not a View, a warning
 * is logged and assets stays null, so later use must allow for a null AssetManager.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import app.util.Logger;

import java.util.HashMap;

public final class AssetLoader {
    public final MutablePair<String> cache = new MutablePair<>();
    public final HashMap fontAssets = new HashMap<>();
    public final HashMap imageAssets = new HashMap<>();
    public String fontExtension = ".ttf";
    public final AssetManager assets;

    public AssetLoader(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        Context context = ((View) callback).getContext();
        assets = context.getAssets();
    }
}
