/*
 * Holds two static helpers and keeps no state. One builds an android.resource address for a
 * drawable id, so an image loader can take it like any other address. The other walks the
 * installed packages and asks the ActivityManager to stop each one's background processes.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import fast.unblock.vpnmaster.proxy.vpn.free.R;

/**
 * Helpers shared by the screens: the address of a flag for Glide, and the stopping of background
 * apps that the tool screens offer.
 */
public class IO_vpn_Utils1 {

    /** The address by which Glide loads this app's drawable with that id. */
    public static String getImgURL(int drawableId) {
        return "android.resource://" + R.class.getPackage().getName() + "/" + drawableId;
    }

    /** Stops the background processes of every installed app but this one and returns how many. */
    public static int killBackgroundApps(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int stopped = 0;
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // This app is skipped. Every other package is counted whether or not it had a running
            // process, so the result is the number of requests made.
            if (!app.packageName.equals(context.getPackageName())) {
                activityManager.killBackgroundProcesses(app.packageName);
                stopped++;
            }
        }
        return stopped;
    }
}
