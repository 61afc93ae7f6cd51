/*
 * Collects the send screen's views, including the radar pair, from one inflated root into final
 * fields. The private constructor leaves the static bind as the only entry point.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

import radar.RadarLayout;
import radar.RadarView;

/** Views of the Wi-Fi Direct send screen (activity_send_file). */
public final class SendFileBinding {
    public final View root;
    public final ImageView backBtn;
    public final View help;
    public final RadarLayout radarLayout;
    public final RadarView radarView;
    public final View cardWifiSwitch;
    public final TextView wifiName;
    public final View cardRefresh;

    private SendFileBinding(View root) {
        this.root = root;
        this.backBtn = root.findViewById(R.id.backBtn);
        this.help = root.findViewById(R.id.help);
        // radarLayout and radarView are typed as the radar classes, so the views under these ids
        // must be those classes or bind throws ClassCastException.
        this.radarLayout = root.findViewById(R.id.radarLayout);
        this.radarView = root.findViewById(R.id.radarView);
        this.cardWifiSwitch = root.findViewById(R.id.cardWifiSwitch);
        this.wifiName = root.findViewById(R.id.wifiName);
        this.cardRefresh = root.findViewById(R.id.cardRefresh);
    }

    public static SendFileBinding bind(View root) {
        return new SendFileBinding(root);
    }
}
