/*
 * Robolectric tests for the main panel's connect flow. They tap the panel's buttons, advance the
 * main looper by set amounts of time, and read the engine's states back from the button text and
 * the log view. The expected timing is: connecting at once, authentication after a second,
 * connected after another second, and the speed views one and a half seconds later.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_BatteryActivity_one;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_CPUCoolActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_SpeedBoostActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_country_list;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainFragment;
import fast.unblock.vpnmaster.proxy.vpn.free.databinding.IoVpnFragmentMainBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPanelTest {
    private IO_vpn_MainActivity main;
    private IoVpnFragmentMainBinding panel;

    @Before
    public void openTheMainScreen() {
        TestSupport.newProcess();
        main = Robolectric.setupActivity(IO_vpn_MainActivity.class);
        // The binding is static on the fragment, so it can be read only after setupActivity has
        // created the panel.
        panel = IO_vpn_MainFragment.io_vpn_binding;
    }

    /**
     * Runs the main looper's tasks that fall due within the given time; zero runs only those
     * already due.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String button() {
        return panel.vpnBtn.getText().toString();
    }

    /**
     * Finds the panel in the activity's container by id so tests can call newServer on it
     * directly.
     */
    private IO_vpn_MainFragment fragment() {
        return (IO_vpn_MainFragment) main.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void connectShowsTheEngineStatesThenTheSpeedViews() {
        // The server selected at start is shown with its country and address.
        assertEquals("United States", panel.cName.getText().toString());
        assertEquals("100.255.255.255", panel.showIpTxt.getText().toString());

        panel.vpnBtn1.performClick();
        // wait(0) delivers the first state broadcast, which the receiver maps to the button's
        // Connecting text.
        wait(0);
        assertEquals("Connecting", button());
        // Each following second brings the next state: AUTH shows the authentication text, then
        // CONNECTED shows connected, with the raw state in the log view.
        wait(1000);
        assertEquals("Authentication \n Checking...", button());
        wait(1000);
        assertEquals("connected", button());
        assertEquals("CONNECTED", panel.logTv.getText().toString());
        // The speed views stay hidden right after connecting and become visible one and a half
        // seconds later.
        assertEquals(View.GONE, panel.dd.getVisibility());
        wait(1500);
        for (View speed : new View[] {panel.dd, panel.uu, panel.dSpeedIcon, panel.uSpeedIcon}) {
            assertEquals(View.VISIBLE, speed.getVisibility());
        }
    }

    @Test
    public void aSecondTapDisconnects() {
        panel.vpnBtn.performClick();
        wait(2000);
        // Two seconds are enough to reach connected with a live service, so the next tap takes the
        // stop branch.
        assertNotNull(OpenVPNThread.mService);

        // The second tap stops the session, and the NOPROCESS state turns the button back to
        // Connect.
        panel.vpnBtn.performClick();
        wait(0);
        assertNull(OpenVPNThread.mService);
        assertEquals("Connect", button());
        assertEquals("NOPROCESS", panel.logTv.getText().toString());
    }

    @Test
    public void theConnectionWaitsForTheVpnPermission() {
        Intent permission = new Intent("ask.vpn.permission");
        // A non-null prepare result makes the panel ask for permission instead of starting.
        ShadowVpnService.setPrepareResult(permission);
        panel.connectBtn.performClick();
        assertEquals("ask.vpn.permission", shadowOf(main).peekNextStartedActivityForResult().intent.getAction());

        // A cancelled result starts nothing; a second tap asks again, and RESULT_OK then starts
        // the session.
        shadowOf(main).receiveResult(permission, Activity.RESULT_CANCELED, null);
        assertNull(OpenVPNThread.mService);
        panel.connectBtn.performClick();
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null);
        wait(0);
        assertNotNull(OpenVPNThread.mService);
        assertEquals("Connecting", button());
    }

    @Test
    public void aServerWhoseConfigIsMissingAsksForAnother() {
        // The server has an empty flag and an asset name that does not exist, so startVpn's read
        // fails. The panel then shows the try-different-server text and no session starts.
        fragment().newServer(new IO_vpn_Server("Nowhere", "", "missing.ovpn", "vpn", "vpn", "0.0.0.0"));
        wait(0);
        assertEquals("Try Different\nServer", button());
        assertNull(OpenVPNThread.mService);
    }

    @Test
    public void aNewServerIsShownAndConnected() throws Exception {
        // Index 2 of the list is Sweden, as the assertions below expect.
        IO_vpn_Server sweden = IO_vpn_MainActivity.getServerList().get(2);
        fragment().newServer(sweden);
        wait(0);
        assertEquals("Sweden", panel.cName.getText().toString());
        assertEquals("2.255.255.255", panel.showIpTxt.getText().toString());
        // The flag shown must be the Sweden drawable, as TestSupport checks.
        TestSupport.assertShows(R.drawable.sweden, panel.selectedServerIcon);
        assertNotNull(OpenVPNThread.mService);
        assertEquals("Connecting", button());
    }

    @Test
    public void thePanelButtonsOpenTheirScreens() {
        // Buttons and screens pair by index, and each click's intent is consumed before the next
        // click.
        View[] buttons = {panel.ioVpnNamelist, panel.speedButton, panel.BatteryButton, panel.cpuButton};
        Class<?>[] screens = {IO_vpn_country_list.class, IO_vpn_SpeedBoostActivity.class,
                IO_vpn_BatteryActivity_one.class, IO_vpn_CPUCoolActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
