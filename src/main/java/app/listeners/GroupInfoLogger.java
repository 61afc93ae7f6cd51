/*
 * Logs each Wi-Fi P2P group info result at error level under a fixed tag. The shared INSTANCE is a
 * stateless listener.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class GroupInfoLogger implements WifiP2pManager.GroupInfoListener {
    public static final GroupInfoLogger INSTANCE = new GroupInfoLogger();

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public final void onGroupInfoAvailable(WifiP2pGroup group) {
        Log.e("ReceiveFIle", "Group =-=-= " + group);
    }


}
