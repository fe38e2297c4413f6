/*
 * Shows the country name, flag and IP address of the server at the main screen's selected index.
 * The values are read from the main activity's static server list once, when the screen is
 * created.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;

/**
 * IP details: the country, flag and IP address of the server selected in the list.
 */
public class IO_vpn_ip_details extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_ip_details);
        // The list and the index are static on the main activity, so both must be set before this
        // screen opens, and the index must lie within the list.
        IO_vpn_Server server = IO_vpn_MainActivity.getServerList()
                .get(IO_vpn_MainActivity.adaptervalue);
        ((TextView) findViewById(R.id.ipCountry)).setText(server.getIo_vpn_country());
        Glide.with(this).load(server.getIo_vpn_flagUrl()).into((ImageView) findViewById(R.id.ipFlag));
        ((TextView) findViewById(R.id.ipAddress)).setText(server.getIo_vpn_ip_address());
        findViewById(R.id.ipBack).setOnClickListener(view -> finish());
    }
}
