/*
 * Mutable holder that pairs a Drawable image with a String size, read and written through plain
 * getters and setters. Both fields start null until set.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.extra;

import android.graphics.drawable.Drawable;

public class IO_vpn_Apps {
    public Drawable IO_vpn_image;
    public String IO_vpn_size;

    public Drawable getIO_vpn_image() {
        return IO_vpn_image;
    }

    public void setIO_vpn_image(Drawable IO_vpn_image) {
        this.IO_vpn_image = IO_vpn_image;
    }

    public String getIO_vpn_size() {
        return IO_vpn_size;
    }

    public void setIO_vpn_size(String IO_vpn_size) {
        this.IO_vpn_size = IO_vpn_size;
    }
}
