/*
 * Must be posted to the UI thread, because it sets an ImageView directly. run ignores kind and
 * always casts target to HotSpotActivity and argument to Bitmap, so any other pairing fails with a
 * ClassCastException.
 */
package control;

import android.graphics.Bitmap;

import com.app.wifishare.activities.HotSpotActivity;

/**
 * Hands a result to a screen on the UI thread, chosen by kind. Kind 15: the hotspot QR bitmap
 * into HotSpotActivity's QR image.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 15 is the only one built (TaskRunnable kind 14).
        HotSpotActivity activity = (HotSpotActivity) target;
        activity.binding.qrCodeImage.setImageBitmap((Bitmap) argument);
    }
}
