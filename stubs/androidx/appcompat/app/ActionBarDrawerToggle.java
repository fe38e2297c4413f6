/*
 * Stand-in for AndroidX AppCompat's ActionBarDrawerToggle, which no registry here serves. The
 * toolbar buttons of this app open the drawer themselves, so the toggle draws no indicator.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /**
     * Every argument is ignored, while AppCompat's toggle keeps them to drive the home indicator.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    }

    /** Matches the indicator to the drawer's state; with no indicator there is nothing to match. */
    public void syncState() {
    }
}
