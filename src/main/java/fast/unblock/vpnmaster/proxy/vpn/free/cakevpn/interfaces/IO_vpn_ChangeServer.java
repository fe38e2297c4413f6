/*
 * A callback contract that hands a newly chosen server object to its implementer.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;

public interface IO_vpn_ChangeServer {
    void newServer(IO_vpn_Server IO_vpn_newServer);
}
