/*
 * Lists the VPN servers returned by IO_vpn_MainActivity.getServerList() in a vertical
 * RecyclerView, shows an adaptive banner, and passes a tapped server to the change-server
 * callback. onCreate builds everything. It reads the list and the callback once, then passes this
 * activity to the adapter as its item-click listener, so clickedItem indexes the same list the
 * adapter shows. onDestroy tears the banner down.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.adapter.IO_vpn_ServerListRVAdapter;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_ChangeServer;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_NavItemClickListener;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainFragment;
import fast.unblock.vpnmaster.proxy.vpn.free.nmbGllobalItem;

import java.util.ArrayList;

public class IO_vpn_country_list extends AppCompatActivity implements
        IO_vpn_NavItemClickListener {

    public RecyclerView IO_vpn_serverListRv;
    public IO_vpn_ServerListRVAdapter IOvpnServerListRVAdapter;
    public LinearLayoutManager IO_vpn_linearLayoutManager;
    public ImageView IO_vpn_back;
    /**
     * Same list instance the adapter is built from, so a position reported for a row points at the
     * matching server here.
     */
    public ArrayList<IO_vpn_Server> IOvpnServerLists;
    /**
     * Copied from the static IO_vpn_MainFragment.io_vpn_changeServer once in onCreate; a later
     * reassignment of that static field is not seen by this screen.
     */
    public IO_vpn_ChangeServer IOvpnChangeServer;
    public LinearLayout llAdsview;

    @Override
    public void clickedItem(int position) {

        // ArrayList.get throws IndexOutOfBoundsException if the position is outside the list.
        IOvpnChangeServer.newServer(IOvpnServerLists.get(position));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_country_list);

        llAdsview = findViewById(R.id.llAdsview);
        // The banner container starts in whatever state the layout gives it; the callback shows it
        // on load and removes it from layout on failure.
        nmbGllobalItem.AdmobAdaptiveBanner(IO_vpn_country_list.this, llAdsview, new nmbGllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);

            }
        });

        IO_vpn_serverListRv = findViewById(R.id.IO_vpn_serverListRv);
        IOvpnServerLists = IO_vpn_MainActivity.getServerList();
        IOvpnChangeServer = IO_vpn_MainFragment.io_vpn_changeServer;
        IO_vpn_back = findViewById(R.id.IO_vpn_backpress);

        // With a null list no adapter is attached, so the RecyclerView stays empty and no row can
        // reach clickedItem.
        if (IOvpnServerLists != null) {
            IOvpnServerListRVAdapter = new IO_vpn_ServerListRVAdapter(
                    IOvpnServerLists, IO_vpn_country_list.this);
            IO_vpn_serverListRv.setAdapter(IOvpnServerListRVAdapter);
        }

        IO_vpn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IO_vpn_MainActivity.singleclick(v);
                finish();
            }
        });

        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes do not trigger a relayout of the view itself.
        IO_vpn_serverListRv.setHasFixedSize(true);
        IO_vpn_linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        IO_vpn_serverListRv
                .setLayoutManager(IO_vpn_linearLayoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // findViewById returns null when the id is absent from the layout, so the guard keeps
        // teardown from passing a null container.
        if (llAdsview != null) {
            nmbGllobalItem.destroyAdaptive(llAdsview);
        }
    }

}
