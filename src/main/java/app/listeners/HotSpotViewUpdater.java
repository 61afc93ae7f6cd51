/*
 * Runs on the hotspot screen after the hotspot state changes, filling in the network views and
 * building a connection code. When the hotspot is on and its configuration can be read, fields are
 * appended to the shared builder, separated by ';': "hs", port, SSID, site-local addresses, key
 * and the activity's code suffix. If the builder ends up non-empty, ";end" is added, the text goes
 * to a TaskRunnable of kind 14 on a new thread, the QR views are shown and a ClientConnection is
 * started. The view updates mean it must run on the main thread, and the activity's binding must
 * be set or it throws.
 */
package app.listeners;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.HotSpotBinding;
import connection.ClientConnection;
import app.tasks.TaskRunnable;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.HotSpotActivity;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class HotSpotViewUpdater implements Runnable {

    public final HotSpotActivity activity;
    /**
     * Appended to in place and owned by the caller; content already in it stays in front of the
     * new fields and also makes the QR step run.
     */
    public final StringBuilder code;
    public final int port;
    public final WifiManager wifiManager;

    public HotSpotViewUpdater(
            HotSpotActivity hotSpotActivity,
            StringBuilder code,
            int port,
            WifiManager wifiManager
    ) {
        this.activity = hotSpotActivity;
        this.code = code;
        this.port = port;
        this.wifiManager = wifiManager;
    }

    @Override
    public final void run() {
        boolean hasCode;
        HotSpotActivity hotSpotActivity = this.activity;
        StringBuilder code = this.code;
        int port = this.port;
        WifiManager wifiManager = this.wifiManager;
        Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(wifiManager, "$wifiManager");
        WifiConfiguration wifiConfiguration;
        // From API 26 an IllegalStateException from the config read counts as no configuration;
        // below 26 the same exception would propagate.
        if (Build.VERSION.SDK_INT < 26) {
            wifiConfiguration = HotSpotActivity.Companion.getHotspotManager().getWifiApConfiguration();
        } else {
            try {
                wifiConfiguration = HotSpotActivity.Companion.getHotspotManager().getWifiApConfiguration();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                wifiConfiguration = null;
            }
        }
        // The log shows only whether a key is present, never the key itself.
        if (wifiConfiguration != null) {
            Log.e(
                    "HotSpot",
                    new StringBuilder("193 === updateViews:   ")
                            .append(wifiConfiguration.preSharedKey != null ? "<hidden>" : null).toString()
            );
        }
        // Hotspot on: fill the network views; otherwise possibly show a location notice instead.
        if (hotSpotActivity.hotspotEnabled) {

            if (wifiConfiguration != null) {
                String ssid = wifiConfiguration.SSID;
                Intrinsics.checkNotNullExpressionValue(
                        ssid,
                        "config.SSID"
                );
                String preSharedKey = wifiConfiguration.preSharedKey;
                // Payload fields are separated by ';'
                code.append("hs");
                code.append(";");
                code.append(port);
                code.append(";");
                code.append(ssid);
                code.append(";");
                String addresses = "";
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    Intrinsics.checkNotNullExpressionValue(
                            networkInterfaces,
                            "getNetworkInterfaces()"
                    );
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = networkInterfaces.nextElement();
                        Intrinsics.checkNotNullExpressionValue(
                                networkInterface,
                                "enumNetworkInterfaces\n  \u2026           .nextElement()"
                        );
                        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                        Intrinsics.checkNotNullExpressionValue(
                                inetAddresses,
                                "networkInterface\n       \u2026           .inetAddresses"
                        );
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress nextAddress = inetAddresses.nextElement();
                            Intrinsics.checkNotNullExpressionValue(
                                    nextAddress,
                                    "enumInetAddress.nextElement()"
                            );
                            InetAddress inetAddress = nextAddress;
                            // Only private-range addresses (10/8, 172.16/12, 192.168/16) are kept,
                            // so loopback and public addresses are left out.
                            if (inetAddress.isSiteLocalAddress()) {
                                String hostAddress = inetAddress.getHostAddress();
                                Intrinsics.checkNotNull(hostAddress);
                                // Each address is followed by ':', so the field always ends with a
                                // colon unless it is empty.
                                addresses = addresses + hostAddress + ":";
                            }
                        }
                    }
                } catch (Exception exc) {
                    // The addresses found so far go into the code; the error text does not.
                    exc.printStackTrace();
                }
                code.append(addresses);
                code.append(";");
                // A missing key leaves an empty field, so the field count stays the same.
                code.append(preSharedKey != null ? preSharedKey : "");
                code.append(";");
                code.append(
                        hotSpotActivity.getCodeSuffix()
                );
                Log.e(
                        "HotSpot",
                        "194 === updateViews:   " + code.length()
                );
                HotSpotBinding hotSpotBinding = hotSpotActivity.binding;
                if (hotSpotBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hotSpotBinding.networkNameText.setText(ssid);
                HotSpotBinding hotSpotBinding2 = hotSpotActivity.binding;
                if (hotSpotBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hotSpotBinding2.passwordText.setText(preSharedKey);
                // With a null key this stores the text "null", while the password view above gets
                // null.
                hotSpotActivity.hotspotPassword = String.valueOf(preSharedKey);
            } else {
                // Hotspot on but no readable configuration: the notice text is shown in the name
                // view and nothing is appended.
                HotSpotBinding hotSpotBinding3 = hotSpotActivity.binding;
                if (hotSpotBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hotSpotBinding3.networkNameText.setText(R.string.externally_started_hotspot_notice);
            }
            HotSpotBinding hotSpotBinding4 = hotSpotActivity.binding;
            if (hotSpotBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shown in both cases above, because the hotspot is running either way.
            hotSpotBinding4.hotspotButton.setText(R.string.stop_hotspot);
        } else if ((((Build.VERSION.SDK_INT >= 26) && (!(ContextCompat.checkSelfPermission(
                hotSpotActivity,
                "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0) || !hotSpotActivity.isLocationEnabled())) ? false : true) == false && wifiManager.isWifiEnabled()) {
            // Reached when the hotspot is off, the API level is 26 or higher, Wi-Fi is on, and
            // either the coarse location permission is missing or location is off.
            HotSpotBinding hotSpotBinding6 = hotSpotActivity.binding;
            if (hotSpotBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // If location is on, the permission must be what is missing; otherwise the service
            // being off is reported.
            hotSpotBinding6.networkNameText.setText(
                    hotSpotActivity.isLocationEnabled() ? R.string.location_permission_required_notice : R.string.location_service_disabled_notice);
            HotSpotBinding hotSpotBinding7 = hotSpotActivity.binding;
            if (hotSpotBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Offers to create the code once the user has dealt with the notice.
            hotSpotBinding7.hotspotButton.setText(R.string.create_qR);
        }
        // True after the hotspot-on branch with a configuration, or if the caller's builder
        // already held text; the other branches append nothing.
        if (code.length() > 0) {
            hasCode = true;
        } else {
            hasCode = false;
        }
        if (hasCode) {
            // The ";end" terminator is added once here, after the suffix, so the final text ends
            // with it.
            String codeText = code.append(";").append("end").toString();
            Intrinsics.checkNotNullExpressionValue(codeText, "code.toString()");
            Log.e("HotSpot", "275 check bitmapvalue====" + codeText.length());
            // A new thread is started on each run that has a code, so the work given to
            // TaskRunnable stays off the main thread.
            new Thread(
                    new TaskRunnable(hotSpotActivity, codeText, 14)
            ).start();
            HotSpotBinding hotSpotBinding8 = hotSpotActivity.binding;
            if (hotSpotBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The image and its layout are made visible now, while the code text is still being
            // handled on the other thread.
            hotSpotBinding8.qrCodeImage.setVisibility(View.VISIBLE);
            HotSpotBinding hotSpotBinding9 = hotSpotActivity.binding;
            if (hotSpotBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hotSpotBinding9.qrCodeLayout.setVisibility(View.VISIBLE);
            // A new ClientConnection is started each time a code is shown.
            new ClientConnection(hotSpotActivity).start();
            Log.e("HotSpot", "440 ===    showQRCode");
        }
    }
}
