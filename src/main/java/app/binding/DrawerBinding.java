package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
    public final ContentBinding content;
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    public final NavigationView navigationView;

    /**
     * drawer is taken from the third argument, so the drawer to bind must be passed in that
     * position.
     */
    public DrawerBinding(androidx.drawerlayout.widget.DrawerLayout drawerLayout, ContentBinding contentBinding, DrawerLayout drawerLayout2, NavigationView navigationView) {
        this.content = contentBinding;
        this.drawer = drawerLayout2;
        this.navigationView = navigationView;
    }
}
