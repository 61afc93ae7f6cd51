/*
 * Runnable that shows a bitmap in an image view: kind 0 sets it directly after a null check on the
 * view, and any other kind hands both to ImageViewUtils.c.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.wifishare.activities.SelectionActivity;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeRunnable implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public QrCodeRunnable(ImageView imageView, Bitmap bitmap, int i) {
        this.kind = i;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ImageView imageView = this.imageView;
                Bitmap bitmap = this.bitmap;
                Intrinsics.checkNotNullParameter(imageView, "$qrcode");
                // A null bitmap is passed through as is, which clears the view's image.
                imageView.setImageBitmap(bitmap);
                return;
            default:
                ImageViewUtils.c(this.imageView, this.bitmap);
                return;
        }
    }
}
