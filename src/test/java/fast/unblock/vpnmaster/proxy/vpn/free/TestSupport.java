/*
 * Helpers that the Robolectric tests share. newProcess resets the static fields that would
 * otherwise carry state from one test to the next, and is called from each test class's @Before
 * method before any activity starts. assertShows waits for an image view to receive a picture and
 * compares its colour with a drawable resource's, allowing for the small colour change of a cached
 * JPEG.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_splashActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** What the tests share: a fresh process's static state, and the colour that a picture shows. */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Static fields outlive a test under Robolectric; this sets them as a new process has them, on
     * a device where the VPN permission is already given.
     */
    static void newProcess() {
        // With a null prepare result, VpnService.prepare returns null, so no permission dialog is
        // started.
        ShadowVpnService.setPrepareResult(null);
        OpenVPNThread.mService = null;
        OpenVPNThread.mProcess = null;
        IO_vpn_MainActivity.adaptervalue = 0;
        IO_vpn_MainActivity.serverChosen = false;
        IO_vpn_splashActivity.IO_vpn_serverHandedOver = true;
        IO_vpn_splashActivity.interstitialShow = false;
    }

    /**
     * Runs the main looper until Glide has shown a picture in the view, and checks that it is the
     * drawable's colour. Glide keeps what it showed in its disk cache as a JPEG, so a picture
     * shown again may be a few steps off in each channel.
     */
    static void assertShows(int drawableId, ImageView view) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds; if the view still has no drawable after
        // that, the draw below fails the test on the null.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Drawable shown = view.getDrawable();
        // Drawing at 1x1 reduces the shown picture to a single pixel, which is compared with the
        // resource's pixel at (0, 0).
        shown.setBounds(0, 0, 1, 1);
        shown.draw(new Canvas(pixel));
        int expected = BitmapFactory.decodeResource(
                RuntimeEnvironment.getApplication().getResources(), drawableId).getPixel(0, 0);
        int actual = pixel.getPixel(0, 0);
        // Shifts 0, 8 and 16 pick blue, green and red; alpha is never compared. For example,
        // expected ff102030 against actual ff142a30 passes red (4 apart) but fails green (0x20
        // against 0x2a, 10 apart).
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Integer.toHexString(expected) + " shown as " + Integer.toHexString(actual),
                    Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) <= 6);
        }
    }
}
