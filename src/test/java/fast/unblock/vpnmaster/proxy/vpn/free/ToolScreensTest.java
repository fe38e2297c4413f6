/*
 * Robolectric tests of the tool screens. Speed boost, battery saver and CPU cooler each show a
 * reading taken from the system and have an action that stops the other apps; the IP details
 * screen shows the server chosen in the list. Setup resets static state and installs two other
 * packages, so the action has something to stop. The readings come from the shadow
 * ActivityManager's memory info and from sticky ACTION_BATTERY_CHANGED broadcasts sent before each
 * screen starts.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.widget.TextView;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_BatteryActivity_one;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_CPUCoolActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_SpeedBoostActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_ip_details;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolScreensTest {
    /**
     * The only packages besides this app's own; the action must report exactly these two as
     * stopped.
     */
    private static final List<String> OTHER_APPS = List.of("org.sample.mail", "org.sample.maps");

    @Before
    public void aDeviceWithTwoOtherApps() {
        TestSupport.newProcess();
        for (String name : OTHER_APPS) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            // Installing through the shadow package manager makes the packages visible to the
            // app's queries, so the screens find them.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The action stops the two other apps, not this one, and says so. */
    private static void actionStopsTheOtherApps(Activity screen) {
        screen.findViewById(R.id.toolAction).performClick();
        // Two installed packages give "2 apps stopped", because this app's own package is not
        // counted.
        assertEquals("2 apps stopped", text(screen, R.id.toolResult));
        ActivityManager manager = (ActivityManager) screen.getSystemService(Activity.ACTIVITY_SERVICE);
        // The shadow keeps only the last package passed to killBackgroundProcesses, so this proves
        // that one of the two was stopped, not both.
        assertTrue(OTHER_APPS.contains(shadowOf(manager).getBackgroundPackage()));
    }

    @Test
    public void speedBoostShowsTheMemoryInUseAndBoostReadsItAgain() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB free: (4 - 1) / 4 gives the 75 % expected below.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Activity.ACTIVITY_SERVICE);
        shadowOf(manager).setMemoryInfo(memory);
        IO_vpn_SpeedBoostActivity boost = Robolectric.setupActivity(IO_vpn_SpeedBoostActivity.class);
        assertEquals("Memory in use: 75 %", text(boost, R.id.toolReading));

        // The same MemoryInfo now reports 2 GiB free, so (4 - 2) / 4 = 50 %. Seeing 50 % after the
        // action proves that it reads memory again rather than keeping the first value.
        memory.availMem = 2L << 30;
        shadowOf(manager).setMemoryInfo(memory);
        actionStopsTheOtherApps(boost);
        assertEquals("Memory in use: 50 %", text(boost, R.id.toolReading));
    }

    @Test
    public void batterySaverShowsTheLevelAndWhetherItCharges() {
        // Level 40 on a scale of 200 gives 20 %, so a screen that showed the raw level without
        // dividing by the scale would fail this check.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        IO_vpn_BatteryActivity_one saver = Robolectric.setupActivity(IO_vpn_BatteryActivity_one.class);
        assertEquals("Battery: 20 %, charging", text(saver, R.id.toolReading));
        actionStopsTheOtherApps(saver);

        // A new sticky broadcast replaces the first, and a fresh screen is set up to read it: 90
        // of 100 while discharging must read "90 %, not charging".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        saver = Robolectric.setupActivity(IO_vpn_BatteryActivity_one.class);
        assertEquals("Battery: 90 %, not charging", text(saver, R.id.toolReading));
    }

    @Test
    public void cpuCoolerShowsTheTemperature() {
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 415 must read as 41.5 °C.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));
        IO_vpn_CPUCoolActivity cooler = Robolectric.setupActivity(IO_vpn_CPUCoolActivity.class);
        assertEquals("Temperature: 41.5 °C", text(cooler, R.id.toolReading));
        actionStopsTheOtherApps(cooler);
    }

    @Test
    public void ipDetailsShowsTheServerChosenInTheList() throws Exception {
        // Set before the screen starts, because the details screen reads this static position when
        // it starts; 1 is Japan in the list order.
        IO_vpn_MainActivity.adaptervalue = 1;
        IO_vpn_ip_details details = Robolectric.setupActivity(IO_vpn_ip_details.class);
        assertEquals("Japan", text(details, R.id.ipCountry));
        assertEquals("219.100.37.75", text(details, R.id.ipAddress));
        TestSupport.assertShows(R.drawable.japan, details.findViewById(R.id.ipFlag));
        // isFinishing shows that the back view called finish.
        details.findViewById(R.id.ipBack).performClick();
        assertTrue(details.isFinishing());
    }
}
