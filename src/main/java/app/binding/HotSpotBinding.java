/*
 * Looks up the hotspot screen's views by id inside a root that is already inflated, and keeps them
 * in final fields. bind is the entry point: it inflates nothing and builds a fresh binding with
 * fresh lookups on every call.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

/** Views of the hotspot screen (activity_hot_spot). */
public final class HotSpotBinding {
    public final View root;
    public final ImageView backBtn;
    public final View help;
    public final TextView networkNameText;
    public final TextView passwordText;
    public final Button hotspotButton;
    public final LinearLayout qrCodeLayout;
    public final ImageView qrCodeImage;
    public final FrameLayout adContainer;

    /**
     * Each findViewById result is cast to its field's type, so a view of another class under an id
     * throws ClassCastException, while a missing id leaves the field null. root itself must be
     * non-null.
     */
    private HotSpotBinding(View root) {
        this.root = root;
        this.backBtn = root.findViewById(R.id.backBtn);
        this.help = root.findViewById(R.id.help);
        this.networkNameText = root.findViewById(R.id.networkNameText);
        this.passwordText = root.findViewById(R.id.passwordText);
        this.hotspotButton = root.findViewById(R.id.hotspotButton);
        this.qrCodeLayout = root.findViewById(R.id.qrCodeLayout);
        this.qrCodeImage = root.findViewById(R.id.qrCodeImage);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    /**
     * Call this once per inflated root and keep the result, since each call repeats all eight
     * lookups.
     */
    public static HotSpotBinding bind(View root) {
        return new HotSpotBinding(root);
    }
}
