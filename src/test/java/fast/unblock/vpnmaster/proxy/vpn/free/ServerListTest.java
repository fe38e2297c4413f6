/*
 * Robolectric tests of the server list screen. It must show sixteen rows whose country names and
 * flag pictures match two parallel arrays, and close on back. A tapped row must hand its server to
 * the main screen, which then shows the name, address and flag and starts connecting. Every test
 * first resets the static state with TestSupport.newProcess. Flags are checked through
 * TestSupport.assertShows, which waits for Glide to show a picture before comparing colours.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_country_list;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerListTest {
    /**
     * COUNTRIES and FLAGS are parallel and in list order: entry i must match the row at position
     * i, so both change together and both hold the 16 entries that the first test counts.
     */
    private static final String[] COUNTRIES = {"United States", "Japan", "Sweden", "Korea",
            "Canada", "United Kingdom", "Australia", "Brazil", "Hong Kong", "South Korea", "Turkey",
            "Spain", "Denmark", "Indonesia", "Romania", "Ireland"};
    private static final int[] FLAGS = {R.drawable.usa_flag, R.drawable.japan, R.drawable.sweden,
            R.drawable.korea, R.drawable.ca, R.drawable.uk, R.drawable.au, R.drawable.br,
            R.drawable.hk, R.drawable.no, R.drawable.tr, R.drawable.es, R.drawable.dk,
            R.drawable.indo, R.drawable.ro, R.drawable.ie};

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /**
     * The stub RecyclerView puts one vertical LinearLayout inside its scroll view and adds every
     * row to it, so that layout's children are the rows, one per position.
     */
    private static ViewGroup rows(IO_vpn_country_list list) {
        return (ViewGroup) list.IO_vpn_serverListRv.getChildAt(0);
    }

    @Test
    public void listsTheSixteenServersWithTheirFlagsInOrderAndBackCloses() throws Exception {
        IO_vpn_country_list list = Robolectric.setupActivity(IO_vpn_country_list.class);

        assertEquals(16, rows(list).getChildCount());
        for (int i = 0; i < 16; i++) {
            ViewGroup row = (ViewGroup) rows(list).getChildAt(i);
            assertEquals(COUNTRIES[i], ((TextView) row.findViewById(R.id.countryTv)).getText());
            TestSupport.assertShows(FLAGS[i], row.findViewById(R.id.iconImg));
        }
        // isFinishing becomes true once back has called finish, without driving the rest of the
        // lifecycle.
        list.IO_vpn_back.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aTappedServerReachesTheMainPanelAndConnects() throws Exception {
        ActivityController<IO_vpn_MainActivity> main =
                Robolectric.buildActivity(IO_vpn_MainActivity.class).setup();
        // The main screen is paused and stopped so that it sits behind the list, as after a real
        // navigation; the checks that follow read the fragment's static fields, which the handover
        // must reach while the screen is stopped.
        main.pause().stop();
        IO_vpn_country_list list = Robolectric.setupActivity(IO_vpn_country_list.class);

        rows(list).getChildAt(1).performClick();

        assertTrue(list.isFinishing());
        assertEquals("219.100.37.75", IO_vpn_MainFragment.io_vpn_show_ip_txt.getText().toString());
        // The name and flag are checked only after restart and resume, once the main screen is
        // back in front.
        main.restart().resume();
        assertEquals("Japan", IO_vpn_MainFragment.io_vpn_binding.cName.getText().toString());
        TestSupport.assertShows(R.drawable.japan, IO_vpn_MainFragment.io_vpn_binding.selectedServerIcon);
        // newProcess cleared mService, so a value here shows that a connection was started for the
        // tapped server.
        assertNotNull(OpenVPNThread.mService);
        // Idling the main looper runs the work posted during the connect, after which the button
        // must read Connecting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connecting", IO_vpn_MainFragment.io_vpn_binding.vpnBtn.getText().toString());

        // A position handed to the list itself reaches the panel too.
        Robolectric.setupActivity(IO_vpn_country_list.class).clickedItem(2);
        assertEquals("Sweden", IO_vpn_MainFragment.io_vpn_binding.cName.getText().toString());
    }
}
