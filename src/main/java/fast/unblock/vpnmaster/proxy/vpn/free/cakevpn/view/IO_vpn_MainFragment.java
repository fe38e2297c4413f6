/*
 * Drives the main panel. Creating the view publishes the bound views and the fragment itself
 * through static fields, shows the selected server, wires the connect and tool buttons, and
 * registers a receiver for the engine's state broadcasts. A tap either stops a running session or
 * calls prepareVpn; that asks for the VPN permission if needed and then calls startVpn, which
 * reads the server's config asset and hands it to OpenVPNThread. State broadcasts return through
 * stateReceiver and reach the adapter as status keywords. newServer repeats the show, stop and
 * start sequence for a server chosen elsewhere.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_BatteryActivity_one;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_CPUCoolActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_SpeedBoostActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_country_list;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.adapter.IO_vpn_ServerListRVAdapter;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_ChangeServer;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.databinding.IoVpnFragmentMainBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * Main panel in IO_vpn_MainActivity: the current server, the connect button that shows the
 * engine's states, and the buttons to the server list and the tool screens. The static views are
 * the ones that IO_vpn_ServerListRVAdapter writes to.
 */
public class IO_vpn_MainFragment extends Fragment implements IO_vpn_ChangeServer {
    /**
     * These fields are static so other classes can reach the panel's views; each onCreateView
     * overwrites them with the newest inflation.
     */
    public static IoVpnFragmentMainBinding io_vpn_binding;
    public static TextView io_vpn_show_ip_txt;
    public static TextView dd;
    public static TextView uu;
    public static ImageView dSpeedIcon;
    public static ImageView uSpeedIcon;
    /** The panel on screen, which the server list hands a server to. */
    public static IO_vpn_ChangeServer io_vpn_changeServer;
    /**
     * Request code for the permission dialog; onActivityResult starts the session only when this
     * code comes back with RESULT_OK.
     */
    public static final int VPN_PERMISSION = 1;
    /** The engine's states and the adapter's status keywords that show them. */
    public static final Map<String, String> STATUS_OF_STATE = Map.of("WAIT", "connecting",
            "AUTH", "authenticationCheck", "CONNECTED", "connected", "NOPROCESS", "connect");
    /**
     * The server shown on the panel and the one startVpn connects to. showServer sets it, so it is
     * non-null once onCreateView has run.
     */
    public IO_vpn_Server server;
    /** Holds status() and stopVpn() for the button. */
    public IO_vpn_ServerListRVAdapter io_vpn_adapter;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only receives while the
     * view exists.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The raw state text always goes to the log view. Only states found in the map change
            // the button: CONNECTED becomes the keyword connected, and any other state leaves the
            // button as it was.
            String state = intent.getStringExtra("state");
            io_vpn_binding.logTv.setText(state);
            String status = STATUS_OF_STATE.get(state);
            if (status != null) {
                io_vpn_adapter.status(status);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework adds the returned root
        // itself.
        io_vpn_binding = IoVpnFragmentMainBinding.inflate(inflater, container, false);
        io_vpn_show_ip_txt = io_vpn_binding.showIpTxt;
        dd = io_vpn_binding.dd;
        uu = io_vpn_binding.uu;
        dSpeedIcon = io_vpn_binding.dSpeedIcon;
        uSpeedIcon = io_vpn_binding.uSpeedIcon;
        // The newest panel replaces any earlier one as the target of newServer calls.
        io_vpn_changeServer = this;
        ArrayList<IO_vpn_Server> servers = IO_vpn_MainActivity.getServerList();
        io_vpn_adapter = new IO_vpn_ServerListRVAdapter(servers, getActivity());
        // The first server shown is the one the main activity has selected; that index must lie
        // within the list.
        showServer(servers.get(IO_vpn_MainActivity.adaptervalue));

        // A tap anywhere on the button starts a session, or stops the one that runs.
        View.OnClickListener connect = view -> {
            // A non-null service is taken to mean a session exists, so the same tap stops it;
            // otherwise the tap starts the permission-then-start sequence.
            if (OpenVPNThread.mService != null) {
                io_vpn_adapter.stopVpn();
            } else {
                prepareVpn();
            }
        };
        // All three views share one listener, so a tap on any of them behaves the same way.
        io_vpn_binding.vpnBtn1.setOnClickListener(connect);
        io_vpn_binding.connectBtn.setOnClickListener(connect);
        io_vpn_binding.vpnBtn.setOnClickListener(connect);
        opens(io_vpn_binding.ioVpnNamelist, IO_vpn_country_list.class);
        opens(io_vpn_binding.speedButton, IO_vpn_SpeedBoostActivity.class);
        opens(io_vpn_binding.BatteryButton, IO_vpn_BatteryActivity_one.class);
        opens(io_vpn_binding.cpuButton, IO_vpn_CPUCoolActivity.class);

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast.
        getActivity().registerReceiver(stateReceiver, new IntentFilter(OpenVPNThread.ACTION),
                Context.RECEIVER_NOT_EXPORTED);
        return io_vpn_binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(stateReceiver);
        super.onDestroyView();
    }

    private void opens(View button, Class<? extends Activity> screen) {
        button.setOnClickListener(view -> {
            // The tapped view goes to the main activity's handler before the screen, whose class
            // the caller passes in, is started.
            IO_vpn_MainActivity.singleclick(view);
            startActivity(new Intent(getActivity(), screen));
        });
    }

    private void showServer(IO_vpn_Server server) {
        // Keeps the server for startVpn, then fills the name, the flag (loaded asynchronously by
        // Glide) and the address.
        this.server = server;
        io_vpn_binding.cName.setText(server.getIo_vpn_country());
        Glide.with(getActivity()).load(server.getIo_vpn_flagUrl())
                .into(io_vpn_binding.selectedServerIcon);
        io_vpn_show_ip_txt.setText(server.getIo_vpn_ip_address());
    }

    /** Asks for the VPN permission where it is not yet given, then starts. */
    private void prepareVpn() {
        // prepare returns null once the user has granted the permission; otherwise it returns the
        // dialog intent to show.
        Intent permission = VpnService.prepare(getActivity());
        if (permission != null) {
            startActivityForResult(permission, VPN_PERMISSION);
        } else {
            startVpn();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refusal, or any other request code, starts nothing and leaves the button unchanged.
        if (requestCode == VPN_PERMISSION && resultCode == Activity.RESULT_OK) {
            startVpn();
        }
    }

    /** Hands the server's config from the assets to the engine, whose states then show. */
    private void startVpn() {
        // The asset name comes from the server. Try-with-resources closes the stream whether or
        // not the start succeeds, and the whole config is read as UTF-8 text.
        try (InputStream config = getActivity().getAssets().open(server.getIo_vpn_ovpn())) {
            OpenVPNThread.startVpn(getActivity(), new String(config.readAllBytes(), StandardCharsets.UTF_8),
                    server.getIo_vpn_country(), server.getIo_vpn_ovpnUserName(),
                    server.getIo_vpn_ovpnUserPassword());
        } catch (IOException | RemoteException e) {
            // A missing asset and a failure inside the engine call both show the same keyword,
            // asking the user to pick another server.
            io_vpn_adapter.status("tryDifferentServer");
        }
    }

    @Override
    public void newServer(IO_vpn_Server IO_vpn_newServer) {
        showServer(IO_vpn_newServer);
        // A running session is stopped first so the new one replaces it; prepareVpn then connects
        // the new server, asking for permission if needed.
        if (OpenVPNThread.mService != null) {
            io_vpn_adapter.stopVpn();
        }
        prepareVpn();
    }
}
