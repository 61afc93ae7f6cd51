// Stand-in for the native-ad template view com.google.android.ads.nativetemplates.TemplateView
// (Google's native templates, not served by any registry). A FrameLayout usable in layouts;
// it holds the native ad set on it. The static `i` is the call-to-action colour the callers set.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** Call-to-action colour (e.g. "#168cff") for templates shown from now on. */
    public static String i;

    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad; the real template also fills its child views from it.
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
