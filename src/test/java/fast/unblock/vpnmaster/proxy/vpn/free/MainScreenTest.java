/*
 * Robolectric tests for the main activity's toolbar, drawer and menu entries. Each test opens the
 * main screen from a fresh state, taps a view by id and checks the intent it starts, the drawer's
 * state or a toast. The browser tests register a browser with the shadow package manager so that a
 * web intent does or does not resolve.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_BatteryActivity_one;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_CPUCoolActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_SpeedBoostActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_country_list;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_ip_details;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private IO_vpn_MainActivity main;

    @Before
    public void openTheMainScreen() {
        TestSupport.newProcess();
        main = Robolectric.setupActivity(IO_vpn_MainActivity.class);
    }

    /**
     * Clicks the view and returns the intent it started, consuming it; the result is null if it
     * started nothing.
     */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lets a browser answer web addresses; where no app answers, starting one fails. */
    private void browserInstalled(String url) {
        // The check stays on for every later start in the test, not only for web addresses.
        shadowOf(main.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.sample.browser";
        browser.activityInfo.name = "Browser";
        // The browser is registered only for the VIEW intent of this exact address.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void theToolbarOpensTheDrawerAndIpDetailsAndBackClosesTheDrawerThenFinishes() {
        // The main panel sits in the container, and the drawer starts closed.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container)
                instanceof IO_vpn_MainFragment);
        assertFalse(main.io_vpn_drawerlayout.isDrawerOpen(GravityCompat.START));

        main.io_vpn_navbar_left.performClick();
        assertTrue(main.io_vpn_drawerlayout.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, main.io_vpn_navigationView.getVisibility());

        // The right toolbar button opens the IP details screen while the drawer stays open.
        assertEquals(IO_vpn_ip_details.class.getName(),
                tap(R.id.io_vpn_navbar_right).getComponent().getClassName());
        // The first back only closes the drawer; the second back finishes the screen.
        main.onBackPressed();
        assertFalse(main.io_vpn_drawerlayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenHoldsOneMainPanel() {
        // After recreation the container must still hold exactly one child.
        IO_vpn_MainActivity recreated = Robolectric.buildActivity(IO_vpn_MainActivity.class)
                .setup().recreate().get();
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void theDrawerEntriesOpenTheirScreensAndCloseTheDrawer() {
        // Entries and screens pair by index; the IP details map entry is expected to open the
        // speed boost screen.
        int[] entries = {R.id.io_vpn_dr_country, R.id.io_vpn_dr_ip_details_map,
                R.id.io_vpn_dr_ultra_battery_saver, R.id.io_vpn_dr_cpu_cooling};
        Class<?>[] screens = {IO_vpn_country_list.class, IO_vpn_SpeedBoostActivity.class,
                IO_vpn_BatteryActivity_one.class, IO_vpn_CPUCoolActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The drawer is opened before each entry, since each entry closes it.
            main.io_vpn_navbar_left.performClick();
            assertEquals(screens[i].getName(), tap(entries[i]).getComponent().getClassName());
            assertFalse(main.io_vpn_drawerlayout.isDrawerOpen(GravityCompat.START));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    @Test
    public void shareOffersAChooserWithTheMessageAndTheStoreAddress() {
        Intent chooser = tap(R.id.io_vpn_dr_nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text is the message followed by the store
        // address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I'm using this Free VPN App, it's provide all servers free  "
                + main.ShareAppUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAndWithoutOneTheWebPage() {
        String store = "market://details?id=" + main.getPackageName();
        // With activity checks off, the store intent is recorded as started even though no store
        // is installed.
        assertEquals(store, tap(R.id.io_vpn_dr_nav_rate).getDataString());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // With checks on and only a browser registered, the market address cannot resolve, so the
        // second tap falls back to the web page.
        browserInstalled(web);
        assertEquals(web, tap(R.id.io_vpn_dr_nav_rate).getDataString());
    }

    @Test
    public void privacyPolicyOpensTheBrowserAndWithoutOneATellsSo() {
        // The policy address opens in the registered browser.
        browserInstalled(main.policyUrl);
        assertEquals(main.policyUrl, tap(R.id.io_vpn_dr_nav_policy).getDataString());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // With the browser removed, no app can take the tap's intent, so the screen shows a toast
        // instead.
        shadowOf(main.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(main.policyUrl)), "org.sample.browser");
        main.findViewById(R.id.io_vpn_dr_nav_policy).performClick();
        assertEquals("No application can handle this request. Please install a webbrowser",
                ShadowToast.getTextOfLatestToast());
    }
}
