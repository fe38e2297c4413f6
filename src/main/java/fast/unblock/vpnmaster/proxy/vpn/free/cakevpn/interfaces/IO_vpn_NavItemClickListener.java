/*
 * A callback contract that reports a clicked item by its int position.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces;

public interface IO_vpn_NavItemClickListener {
    void clickedItem(int position);
}
