/*
 * Holds one server entry: country, flag image URL, an ovpn string, an optional user name and
 * password, and an IP address. The adapter reads the country, flag URL and IP. The fields are
 * public, so code can also set them directly, without the setters.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model;

public class IO_vpn_Server {

    public String io_vpn_country;
    public String io_vpn_flagUrl;
    public String io_vpn_ovpn;
    public String io_vpn_ovpnUserName;
    public String io_vpn_ovpnUserPassword;
    public String io_vpn_ip_address;

    /**
     * Leaves the user name and password null, so their getters return null until the setters are
     * called.
     */
    public IO_vpn_Server(String io_vpn_country, String io_vpn_flagUrl, String io_vpn_ovpn, String io_vpn_ip_address) {
        this.io_vpn_country = io_vpn_country;
        this.io_vpn_flagUrl = io_vpn_flagUrl;
        this.io_vpn_ovpn = io_vpn_ovpn;
        this.io_vpn_ip_address = io_vpn_ip_address;
    }

    public String getIo_vpn_country() {
        return io_vpn_country;
    }

    public String getIo_vpn_flagUrl() {
        return io_vpn_flagUrl;
    }

    public String getIo_vpn_ip_address() {
        return io_vpn_ip_address;
    }

    public String getIo_vpn_ovpn() {
        return io_vpn_ovpn;
    }

    public String getIo_vpn_ovpnUserName() {
        return io_vpn_ovpnUserName;
    }

    public String getIo_vpn_ovpnUserPassword() {
        return io_vpn_ovpnUserPassword;
    }

    public void setIo_vpn_country(String io_vpn_country) {
        this.io_vpn_country = io_vpn_country;
    }

    public void setIo_vpn_flagUrl(String io_vpn_flagUrl) {
        this.io_vpn_flagUrl = io_vpn_flagUrl;
    }

    public void setIo_vpn_ip_address(String io_vpn_ip_address) {
        this.io_vpn_ip_address = io_vpn_ip_address;
    }

    public void setIo_vpn_ovpn(String io_vpn_ovpn) {
        this.io_vpn_ovpn = io_vpn_ovpn;
    }

    public void setIo_vpn_ovpnUserName(String io_vpn_ovpnUserName) {
        this.io_vpn_ovpnUserName = io_vpn_ovpnUserName;
    }

    public void setIo_vpn_ovpnUserPassword(String io_vpn_ovpnUserPassword) {
        this.io_vpn_ovpnUserPassword = io_vpn_ovpnUserPassword;
    }

    /**
     * The argument order is country, flag URL, ovpn, user name, password, then IP. The IP comes
     * last here as in the four-argument form, so four-argument calls only gain the two credentials
     * before it.
     */
    public IO_vpn_Server(String io_vpn_country, String io_vpn_flagUrl, String io_vpn_ovpn, String io_vpn_ovpnUserName, String io_vpn_ovpnUserPassword, String io_vpn_ip_address) {
        this.io_vpn_country = io_vpn_country;
        this.io_vpn_ip_address = io_vpn_ip_address;
        this.io_vpn_flagUrl = io_vpn_flagUrl;
        this.io_vpn_ovpn = io_vpn_ovpn;
        this.io_vpn_ovpnUserName = io_vpn_ovpnUserName;
        this.io_vpn_ovpnUserPassword = io_vpn_ovpnUserPassword;
    }
}
