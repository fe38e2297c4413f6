/*
 * Runs the app's main screen. onCreate loads a banner ad, builds the server list and the main
 * fragment, wires the drawer entries and toolbar buttons, and then commits the fragment into
 * R.id.container. The fragment is also held as an IO_vpn_ChangeServer. Through it, onResume hands
 * over the server at index adaptervalue of IOvpnServerLists, but only while the splash activity's
 * handoff flag is false and serverChosen is true. The static fields adaptervalue and serverChosen
 * belong to the class, so their values outlive any single activity instance.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_BatteryActivity_one;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_CPUCoolActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_SpeedBoostActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_Utils1;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_country_list;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_ip_details;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_splashActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_ChangeServer;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_NavItemClickListener;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.nmbGllobalItem;

import java.util.ArrayList;

public class IO_vpn_MainActivity extends AppCompatActivity implements IO_vpn_NavItemClickListener {
    /**
     * After onCreate, this points at the io_vpn_drawer_layout view. It is null before that.
     */
    public DrawerLayout io_vpn_drawerlayout;
    /**
     * onResume uses this as an index into IOvpnServerLists. getServerList builds 16 entries, so
     * the value must be 0 to 15, or ArrayList.get throws IndexOutOfBoundsException. For example, 1
     * selects the Japan entry.
     */
    public static int adaptervalue;
    public Intent iii;
    /**
     * This is the same object as io_vpn_fragment, seen through the interface after the cast in
     * initializeAll. It is null until onCreate has run initializeAll.
     */
    public IO_vpn_ChangeServer io_vpn_IOvpnChangeServer;
    public static final String TAG="CakeVPN";
    /**
     * Only when this is true, and a handoff is pending, does onResume pass a server to the
     * fragment.
     */
    public static boolean serverChosen =false;
    /**
     * initializeAll fills this from getServerList. onResume reads one entry from it, by position
     * adaptervalue.
     */
    public ArrayList<IO_vpn_Server> IOvpnServerLists;
    public ImageButton io_vpn_menuRight,io_vpn_navbar_left;
    public Dialog exitdialog;
    public Fragment io_vpn_fragment;
    /**
     * The transaction is begun while the field initializers run, so each activity object has
     * exactly one. onCreate commits it, and a second commit on the same transaction throws
     * IllegalStateException.
     */
    public FragmentTransaction io_vpn_transaction = getSupportFragmentManager().beginTransaction();
    public NavigationView io_vpn_navigationView;
    public boolean vpnStart = false;
    public OpenVPNThread vpnThread = new OpenVPNThread();
    public LinearLayout llAdsview;

    public String policyUrl = "https://policy.example/privacy";

    public String ShareAppUrl = "https://play.google.com/store/apps/details?id=fast.unblock.vpnmaster.proxy.vpn.free";

    /**
     * Builds a fresh ArrayList on every call, so each caller gets its own list. Each entry takes a
     * country label and a flag image URL from IO_vpn_Utils1.getImgURL, then four strings in the
     * constructor's order. The list order fixes the indexes that adaptervalue selects.
     */
    public static ArrayList<IO_vpn_Server> getServerList(){

        ArrayList<IO_vpn_Server> IOvpnServerList = new ArrayList<>();
        IOvpnServerList.add(new IO_vpn_Server("United States", IO_vpn_Utils1.getImgURL(R.drawable.usa_flag),"japan.ovpn","freeopenvpn","PASSWORD_PLACEHOLDER","100.255.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Japan", IO_vpn_Utils1.getImgURL(R.drawable.japan),"japan.ovpn","vpn","vpn","219.100.37.75"));
        IOvpnServerList.add(new IO_vpn_Server("Sweden", IO_vpn_Utils1.getImgURL(R.drawable.sweden),"swedan_218.159.1.207_tcp_995.ovpn","vpn","vpn","2.255.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Korea", IO_vpn_Utils1.getImgURL(R.drawable.korea),"korea_221.165.164.48_tcp_995.ovpn","vpn","vpn","1.208.104.202"));
        IOvpnServerList.add(new IO_vpn_Server("Canada",IO_vpn_Utils1.getImgURL(R.drawable.ca),"korea_39.114.9.115_tcp_1765.ovpn","vpn","vpn","23.29.223.255"));
        IOvpnServerList.add(new IO_vpn_Server("United Kingdom", IO_vpn_Utils1.getImgURL(R.drawable.uk),"vpngate_219.100.37.104_tcp_443.ovpn","vpn","vpn","5.10.159.255"));
        IOvpnServerList.add(new IO_vpn_Server("Australia", IO_vpn_Utils1.getImgURL(R.drawable.au),"korea_49.161.82.185_tcp_995.ovpn","vpn","vpn","1.179.71.255"));
        IOvpnServerList.add(new IO_vpn_Server("Brazil", IO_vpn_Utils1.getImgURL(R.drawable.br),"vpngate_219.100.37.190_tcp_443.ovpn","vpn","vpn","150.162.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Hong Kong", IO_vpn_Utils1.getImgURL(R.drawable.hk),"vpngate_219.100.37.75_tcp_443.ovpn","vpn","vpn","14.198.127.255"));
        IOvpnServerList.add(new IO_vpn_Server("South Korea", IO_vpn_Utils1.getImgURL(R.drawable.no),"korea_49.161.82.185_tcp_995.ovpn","vpn","vpn","14.138.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Turkey", IO_vpn_Utils1.getImgURL(R.drawable.tr),"korea_121.157.103.117_tcp_1935.ovpn","vpn","vpn","31.143.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Spain", IO_vpn_Utils1.getImgURL(R.drawable.es),"japan.ovpn","vpn","vpn","31.214.191.255"));
        IOvpnServerList.add(new IO_vpn_Server("Denmark", IO_vpn_Utils1.getImgURL(R.drawable.dk),"korea_211.200.117.212_tcp_995.ovpn","vpn","vpn","37.96.255.255"));
        IOvpnServerList.add(new IO_vpn_Server("Indonesia", IO_vpn_Utils1.getImgURL(R.drawable.indo),"korea_1.229.155.131_tcp_1273.ovpn","vpn","vpn","101.128.127.255"));
        IOvpnServerList.add(new IO_vpn_Server("Romania", IO_vpn_Utils1.getImgURL(R.drawable.ro),"thailand_49.228.233.248_udp_1505.ovpn","vpn","vpn","37.251.175.255"));
        IOvpnServerList.add(new IO_vpn_Server("Ireland", IO_vpn_Utils1.getImgURL(R.drawable.ie),"ireland_114.162.77.117_tcp_1304.ovpn","vpn","vpn","77.107.255.255"));



        return IOvpnServerList;
    }
    /**
     * Order matters here: the cast needs io_vpn_fragment to exist, and it throws
     * ClassCastException if IO_vpn_MainFragment does not implement IO_vpn_ChangeServer. This must
     * run before onCreate passes io_vpn_fragment to the pending transaction.
     */
    private void initializeAll() {

        io_vpn_fragment = new IO_vpn_MainFragment();
        IOvpnServerLists = getServerList();
        io_vpn_IOvpnChangeServer = (IO_vpn_ChangeServer) io_vpn_fragment;

    }
    /**
     * Opens the START edge, as onBackPressed closes it, while closeDrawer works on the END edge.
     * This works even though the drawer is locked closed, because the lock only blocks user
     * gestures.
     */
    private void openSideNavigation(){
        io_vpn_drawerlayout.openDrawer(GravityCompat.START, true);
    }
    // Disables the view for a second to ignore repeated taps
    public static void singleclick(View view)
    {
        view.setEnabled(false);
        // new Handler() binds to the Looper of the calling thread. So callers must be on a thread
        // that has one, such as the main thread where click listeners run. The posted runnable
        // re-enables the same view after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }
    @Override
    public void clickedItem(int position) {
        // Ignores position and only logs the shared adaptervalue.
        Log.d("check","check" + adaptervalue);
    }
    /**
     * Despite its name, this toggles the END drawer. It closes the drawer when open and opens it,
     * animated, when closed.
     */
    public void closeDrawer(){
        if (io_vpn_drawerlayout.isDrawerOpen(GravityCompat.END)) {
            io_vpn_drawerlayout.closeDrawer(GravityCompat.END);
        } else {
            io_vpn_drawerlayout.openDrawer(GravityCompat.END, true);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("check222","---main---" + requestCode);

    }
    /**
     * An open START drawer takes the first back press. Otherwise the activity finishes directly,
     * without calling super.
     */
    @Override
    public void onBackPressed() {

        // Looks up the same view that onCreate stored in io_vpn_drawerlayout.
        DrawerLayout drawer = findViewById(R.id.io_vpn_drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_main);
        Log.d("practice", "oncrete");

        llAdsview = findViewById(R.id.llAdsview);
        // The container is hidden when the banner fails and shown when it loads, so the layout
        // keeps no empty ad space when no ad is available.
        nmbGllobalItem.AdmobAdaptiveBanner(IO_vpn_MainActivity.this, llAdsview, new nmbGllobalItem.BannerCallback() {
            @Override
            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);

            }
        });

        initializeAll();

        io_vpn_menuRight = findViewById(R.id.io_vpn_navbar_right);
        io_vpn_navbar_left = findViewById(R.id.io_vpn_navbar_left);
        Toolbar toolbar = findViewById(R.id.io_vpn_toolbar);
        io_vpn_navigationView = findViewById(R.id.io_vpn_nav_view);

        io_vpn_drawerlayout = findViewById(R.id.io_vpn_drawer_layout);

        // No toolbar is passed to the toggle, which is only registered as a drawer listener.
        // syncState matches its indicator to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,  io_vpn_drawerlayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        io_vpn_drawerlayout.addDrawerListener(toggle);
        toggle.syncState();

        // Each drawer entry follows the same steps: block repeat taps with singleclick, start the
        // target, then close the START drawer.
        findViewById(R.id.io_vpn_dr_country).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                startActivity(new Intent(IO_vpn_MainActivity.this, IO_vpn_country_list.class));
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);

            }
        }));findViewById(R.id.io_vpn_dr_ip_details_map).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                // Despite the view id, this entry starts IO_vpn_SpeedBoostActivity.
                startActivity(new Intent(IO_vpn_MainActivity.this, IO_vpn_SpeedBoostActivity.class));
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);

            }
        }));
        findViewById(R.id.io_vpn_dr_ultra_battery_saver).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                startActivity(new Intent(IO_vpn_MainActivity.this, IO_vpn_BatteryActivity_one.class));
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);
            }
        }));
        findViewById(R.id.io_vpn_dr_cpu_cooling).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                startActivity(new Intent(IO_vpn_MainActivity.this, IO_vpn_CPUCoolActivity.class));
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);
            }
        }));

        findViewById(R.id.io_vpn_dr_nav_share).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                try {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share App");
                    String shareMessage= "I'm using this Free VPN App, it's provide all servers free  ";
                    // The shared text is the fixed sentence followed directly by ShareAppUrl. The
                    // chooser lets the user pick the receiving app.
                    shareMessage = shareMessage + ShareAppUrl;
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch(Exception e) {
                }
                // This runs after the try block, so the drawer closes even when building or
                // starting the share intent throws.
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);

            }
        }));

        findViewById(R.id.io_vpn_dr_nav_rate).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                // Store launch and web fallback are handled inside rateUs.
                rateUs();
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);

            }
        }));
        findViewById(R.id.io_vpn_dr_nav_policy).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                singleclick(view);
                // Unlike the other entries, this one closes the drawer before launching. If no app
                // can view the URL, ActivityNotFoundException is caught and a toast is shown
                // instead.
                io_vpn_drawerlayout.closeDrawer(GravityCompat.START);
                Intent intent;
                try{
                    intent= new Intent( Intent.ACTION_VIEW, Uri.parse( policyUrl) );
                    startActivity(intent);

                }catch(ActivityNotFoundException e)
                {
                    Toast.makeText(getApplicationContext(),"No application can handle this request."
                            + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }));

        // A transparent scrim leaves the content behind an open drawer undimmed.
        io_vpn_drawerlayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        io_vpn_drawerlayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setSupportActionBar(toolbar);
        // Setting a listener makes the navigation view clickable, so taps on its empty areas are
        // consumed there instead of reaching views beneath it.
        io_vpn_navigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        io_vpn_menuRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                Intent i = new Intent(IO_vpn_MainActivity.this, IO_vpn_ip_details.class);
                startActivity(i);
                // The interstitial is requested after the IP details activity has been started.
                nmbGllobalItem.showInterstialAds(IO_vpn_MainActivity.this);
                }
        });
        io_vpn_navbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                // Gestures are locked out, so this button and openSideNavigation are the shown way
                // to open the START drawer.
                openSideNavigation();
            }
        });

        // Comes last, after initializeAll has created io_vpn_fragment. The transaction itself was
        // begun when the activity object was constructed. It replaces the panel that a recreated
        // activity restores, so one panel gets the server handoff.
        io_vpn_transaction.replace(R.id.container, io_vpn_fragment);
        io_vpn_transaction.commit();
}
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("practice", "ondestroy");
        // llAdsview is assigned early in onCreate. The check covers a destroy in which that
        // assignment never happened, so destroyAdaptive never receives null.
        if (llAdsview!=null)
        {
            nmbGllobalItem.destroyAdaptive(llAdsview);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.d("practice", "onpause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("practice", "onresume");

        // Checking the handoff flag makes the server handoff happen once per reset. Setting the
        // flag true first keeps later resumes from repeating it.
        nmbGllobalItem.errorAdmobload(IO_vpn_MainActivity.this);
        Log.d("check222","___________" + adaptervalue);
        if(!IO_vpn_splashActivity.IO_vpn_serverHandedOver) {
            IO_vpn_splashActivity.IO_vpn_serverHandedOver = true;
            if (serverChosen) {

                // With the flag unset, serverChosen true and adaptervalue 1, the Japan entry is
                // passed to the fragment's newServer.
                io_vpn_IOvpnChangeServer.newServer(IOvpnServerLists.get(adaptervalue));
                Log.d("kkkkmkmkkk","___________");
                IO_vpn_splashActivity.IO_vpn_serverHandedOver=true;
            }
            else
            {
                Log.d("kkkkmkmkkk","22222___________");
            }
        }

    }
    @Override
    public void onStart() {
        super.onStart();
        Log.d("practice", "onstart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("practice", "onstop");
    }

    /**
     * The market: URI targets an installed store app. NEW_DOCUMENT with MULTIPLE_TASK opens it as
     * a separate task, and NO_HISTORY keeps it off the back stack once the user leaves it. The
     * flag combination triggers a lint WrongConstant warning, which the annotation suppresses.
     */
    @SuppressLint("WrongConstant") public void rateUs() {
        String _link = "market://details?id=" + getPackageName();
        Uri link = Uri.parse(_link);
        Intent linkIntent = new Intent(Intent.ACTION_VIEW, link);
        linkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            startActivity(linkIntent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
