/*
 * Robolectric tests for the launch path and the ad helpers in nmbGllobalItem. They cover the
 * splash's remote config fetch and hand-off to the start screen, and the start screen's exit
 * dialog and start button. They also cover the banner falling through three units and then hiding,
 * and the interstitial trying three slots before reporting one failure. Each test starts from the
 * fresh state TestSupport sets, since the code under test keeps its values in static fields.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_splashActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_startMainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void newProcess() {
        // Runs before each test so static values left by one test do not reach the next.
        TestSupport.newProcess();
    }

    /** The messages logged under the tag, in order. */
    private static List<String> logged(String tag) {
        // Only the message text is kept, in logged order, so tests can compare positions.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void theSplashFetchesTheConfigAndOpensTheStartScreenWhenItsAdFails() throws Exception {
        // The expected values are read from the properties resource next to the config class, so
        // the test does not fix them itself.
        Properties served = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
            served.load(in);
        }
        IO_vpn_splashActivity splash = Robolectric.setupActivity(IO_vpn_splashActivity.class);
        // Idling the main looper runs the fetch callbacks and the ad load, whose failure opens the
        // start screen.
        shadowOf(Looper.getMainLooper()).idle();

        // Each config key lands in a differently named static field: admob_interstial_id_1 goes to
        // admob_interstial_id, admob_banner_3 to admob_adaptive_banner3, and the showtime is
        // parsed as a long.
        assertEquals(served.getProperty("admob_interstial_id_1"), nmbGllobalItem.admob_interstial_id);
        assertEquals(served.getProperty("admob_banner_3"), nmbGllobalItem.admob_adaptive_banner3);
        assertEquals(Long.parseLong(served.getProperty("admob_interstial_showtime")),
                nmbGllobalItem.admob_interstial_showtime);
        assertEquals(IO_vpn_startMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No interstitial is marked as shown, since its load failed.
        assertFalse(IO_vpn_splashActivity.interstitialShow);

        // The console's values change before the delayed second fetch: the splash has left, so
        // it opens no second start screen.
        Field active = FirebaseRemoteConfig.class.getDeclaredField("active");
        // Replacing the config's active values by reflection changes what a later fetch returns.
        active.setAccessible(true);
        active.set(FirebaseRemoteConfig.getInstance(), new Properties());
        // One more second lets the delayed second fetch run; the splash has already left, so
        // nothing new must be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startOpensTheMainScreenAndBackAsksBeforeExiting() {
        IO_vpn_startMainActivity start = Robolectric.setupActivity(IO_vpn_startMainActivity.class);
        // Back first shows the exit dialog; No dismisses it and keeps the screen open.
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.vp_tvNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        // A second back followed by Yes finishes the screen.
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.vp_tvYes).performClick();
        assertTrue(start.isFinishing());

        // A fresh start screen, since the first one is finishing.
        IO_vpn_startMainActivity again = Robolectric.setupActivity(IO_vpn_startMainActivity.class);
        // The start button opens the main screen and finishes the start screen, so back does not
        // return to it.
        again.start.performClick();
        assertEquals(IO_vpn_MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theBannerTriesItsThreeUnitsInTurnThenHides() {
        // Three distinct units make each load attempt recognisable in the log.
        nmbGllobalItem.admob_adaptive_banner = "banner-unit-1";
        nmbGllobalItem.admob_adaptive_banner2 = "banner-unit-2";
        nmbGllobalItem.admob_adaptive_banner3 = "banner-unit-3";
        IO_vpn_startMainActivity start = Robolectric.setupActivity(IO_vpn_startMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // The log is expected to hold three lines under BannerAds, one per unit in order, each
        // ending with the unit it tried. After the third failure the ad container is gone.
        List<String> tries = logged("BannerAds");
        assertEquals(3, tries.size());
        for (int unit = 1; unit <= 3; unit++) {
            assertTrue(tries.get(unit - 1), tries.get(unit - 1).endsWith("banner-unit-" + unit));
        }
        assertEquals(View.GONE, start.llAdsview.getVisibility());
    }

    @Test
    public void theInterstitialTriesItsThreeSlotsInTurnAndTellsTheCallerOnce() {
        nmbGllobalItem.admob_interstial_id = "inter-unit-1";
        nmbGllobalItem.admob_interstial_id2 = "inter-unit-2";
        nmbGllobalItem.admob_interstial_id3 = "inter-unit-3";
        // A one-element array lets the anonymous listener count, since a captured local must be
        // effectively final.
        int[] failures = {0};
        nmbGllobalItem.admobInterstitialAds(
                Robolectric.setupActivity(IO_vpn_startMainActivity.class),
                new nmbGllobalItem.onAdWorkLoadedListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailed() {
                        failures[0]++;
                    }

                    @Override
                    public void onAdWorkCompleted() {
                    }
                });
        // Lets all three load attempts and their failures run.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> errors = new ArrayList<>();
        for (String message : logged("InterstitialAds")) {
            // Only error lines are kept. Each starts with Interstitial and its slot number and
            // ends with its unit, for example Interstitial2 and inter-unit-2.
            if (message.contains("-Error")) {
                errors.add(message);
            }
        }
        assertEquals(3, errors.size());
        for (int slot = 1; slot <= 3; slot++) {
            assertTrue(errors.get(slot - 1), errors.get(slot - 1).startsWith("Interstitial" + slot));
            assertTrue(errors.get(slot - 1), errors.get(slot - 1).endsWith("inter-unit-" + slot));
        }
        // The three failures reach the listener as a single onAdFailed call, and all three request
        // flags end cleared.
        assertEquals(1, failures[0]);
        assertFalse(nmbGllobalItem.isRequestAdmob || nmbGllobalItem.isRequestAdmob2
                || nmbGllobalItem.isRequestAdmob3);
    }
}
