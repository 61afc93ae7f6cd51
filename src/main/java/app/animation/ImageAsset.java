/*
 * Its single public, mutable field is assigned directly by callers.
 */
package app.animation;

import android.graphics.Bitmap;

/** One image of an animation, with the bitmap loaded for it (null until loaded). */
public class ImageAsset {
    public Bitmap bitmap;
}
