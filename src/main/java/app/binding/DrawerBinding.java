package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
    public final AppBarStartBinding appBarStart;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final NavigationView navView;
    /** appBarStart under the name app.camera.ActionRunnable reads. */
    public final AppBarStartBinding content;

    /**
     * drawerLayout is taken from the third argument, so the drawer to bind must be passed in that
     * position.
     */
    public DrawerBinding(androidx.drawerlayout.widget.DrawerLayout drawerLayout, AppBarStartBinding appBarStart, DrawerLayout drawerLayout2, NavigationView navigationView) {
        this.appBarStart = appBarStart;
        this.drawerLayout = drawerLayout2;
        this.navView = navigationView;
        this.content = appBarStart;
    }
}
