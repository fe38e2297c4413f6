/*
 * A list adapter shows one row per server, with the country name and a flag image loaded by Glide
 * from the server's URL. Tapping a row records the choice in static fields of the main activity,
 * stops any running tunnel through stopVpn, stores the row's IP in the static io_vpn_chosenIp and
 * shows it in the main fragment. It then hides the four speed views and finishes the activity
 * passed to the constructor. status maps a status string to the main fragment's button text and
 * background, and drives the shared handler that shows the speed views after "connected".
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.blinkt.openvpn.core.OpenVPNThread;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.IO_vpn_splashActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.interfaces.IO_vpn_NavItemClickListener;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.model.IO_vpn_Server;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainFragment;

import java.util.ArrayList;

public class IO_vpn_ServerListRVAdapter extends RecyclerView.Adapter<IO_vpn_ServerListRVAdapter.MyViewHolder>{

    /**
     * Backs every row: positions index into this list and getItemCount returns its size, and the
     * constructor keeps the reference it is given.
     */
    public ArrayList<IO_vpn_Server> IOvpnServerLists;
    public Activity io_vpn_mContext;
    public IO_vpn_NavItemClickListener listener;
    /**
     * Static, so it holds the IP of the last tapped row from any adapter instance, not one value
     * per adapter.
     */
    public static String io_vpn_chosenIp;
    public OpenVPNThread io_vpn_vpnThread = new OpenVPNThread();
    /** Shows the speed views after "connected"; shared, so any adapter's "connect" cancels it. */
    public static final Handler io_vpn_speedHandler = new Handler(Looper.getMainLooper());
    /**
     * The activity is used for inflation, Glide loads, string lookups and toasts, and it is the
     * screen closed by finish() after a tap.
     */
    public IO_vpn_ServerListRVAdapter(ArrayList<IO_vpn_Server> IOvpnServerLists, Activity context) {
        this.IOvpnServerLists = IOvpnServerLists;
        io_vpn_mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(io_vpn_mContext).inflate(R.layout.io_vpn_server_list_view, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.io_vpn_serverCountry.setText(IOvpnServerLists.get(position).getIo_vpn_country());
        Log.d("check", "++++"+IOvpnServerLists.get(position).getIo_vpn_ip_address());

        // Glide.with(activity) ties the image request to that activity's lifecycle, and loading
        // into a recycled ImageView replaces that view's earlier request.
        RequestManager requestManager = Glide.with(io_vpn_mContext);
        String flagUrl = IOvpnServerLists.get(position).getIo_vpn_flagUrl();

        requestManager
                .load(flagUrl)
                .into(holder.io_vpn_serverIcon);
        Log.d("check1", ""+position);
        // The listener uses the position captured at bind time, so a tap reads whatever entry sits
        // at that index in the list when it happens.
        holder.io_vpn_serverItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IO_vpn_MainActivity.singleclick(view);

                IO_vpn_MainActivity.serverChosen = true;
                IO_vpn_MainActivity.adaptervalue = position;

                Log.d("kkkkmkmkkk ", ""+ position);
              // The result is ignored, so the IP update below runs even when stopping fails. On
              // success stopVpn calls status("connect"), which also cancels a pending show of the
              // speed views.
              stopVpn();
                IO_vpn_ServerListRVAdapter.io_vpn_chosenIp = IOvpnServerLists.get(position).getIo_vpn_ip_address();
                IO_vpn_MainFragment.io_vpn_show_ip_txt.setText(IO_vpn_ServerListRVAdapter.io_vpn_chosenIp);
                IO_vpn_splashActivity.IO_vpn_serverHandedOver = false;
                Log.d("check222", ""+IO_vpn_splashActivity.IO_vpn_serverHandedOver);
                Toast.makeText(io_vpn_mContext,"Wait Sometime", Toast.LENGTH_SHORT).show();
                // These four hides also run when stopVpn failed before reaching status("connect"),
                // so the speed views end up hidden in both cases.
                IO_vpn_MainFragment.dd.setVisibility(View.GONE);
                IO_vpn_MainFragment.uu.setVisibility(View.GONE);
                IO_vpn_MainFragment.dSpeedIcon.setVisibility(View.GONE);
                IO_vpn_MainFragment.uSpeedIcon.setVisibility(View.GONE);
                // Closes the activity passed to the constructor once the choice is stored.
                io_vpn_mContext.finish();


            }
        });

    }




    @Override
    public int getItemCount() {
        return IOvpnServerLists.size();
    }

    /**
     * Looks the three row views up once when the holder is created, so binding only sets their
     * contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout io_vpn_serverItemLayout;
        public ImageView io_vpn_serverIcon;
        public TextView io_vpn_serverCountry;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            io_vpn_serverItemLayout = itemView.findViewById(R.id.serverItemLayout);
            io_vpn_serverIcon = itemView.findViewById(R.id.iconImg);
            io_vpn_serverCountry = itemView.findViewById(R.id.countryTv);
        }
    }


    /**
     * Comparison is exact and case-sensitive: a string matching no branch changes nothing, and a
     * null status throws at the first equals.
     */
    public void status(String status) {

        Log.d("check", ""+status);
        if (status.equals("connect")) {
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText(io_vpn_mContext.getString(R.string.connect));
            IO_vpn_MainFragment.uSpeedIcon.setVisibility(View.GONE);
            IO_vpn_MainFragment.uu.setVisibility(View.GONE);
            IO_vpn_MainFragment.dSpeedIcon.setVisibility(View.GONE);
            IO_vpn_MainFragment.dd.setVisibility(View.GONE);
            // Passing null clears every pending callback on this static handler, including ones
            // posted by other adapter instances.
            io_vpn_speedHandler.removeCallbacksAndMessages(null);

        } else if (status.equals("connecting")) {


            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText(io_vpn_mContext.getString(R.string.connecting));

        } else if (status.equals("connected")) {

            // The "connect", "connecting" and "connected" branches leave the background unchanged,
            // so it keeps whatever a later branch last set, for example button_connected after
            // "tryDifferentServer".
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText("connected");

            // The four views return 1500 ms after "connected", unless "connect" comes first.
            io_vpn_speedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IO_vpn_MainFragment.dd.setVisibility(View.VISIBLE);
                    IO_vpn_MainFragment.uu.setVisibility(View.VISIBLE);
                    IO_vpn_MainFragment.dSpeedIcon.setVisibility(View.VISIBLE);
                    IO_vpn_MainFragment.uSpeedIcon.setVisibility(View.VISIBLE);

                }
            },1500);


        } else if (status.equals("tryDifferentServer")) {
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText("Try Different\nServer");

        } else if (status.equals("loading")) {
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button);
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText("Loading Server..");

        } else if (status.equals("invalidDevice")) {
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText("Invalid Device");

        } else if (status.equals("authenticationCheck")) {
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connecting);
            IO_vpn_MainFragment.io_vpn_binding.vpnBtn.setText("Authentication \n Checking...");

        }else if (status.equals(""))
            Toast.makeText(io_vpn_mContext, "try again", Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns true once the service is told and the process destroyed. If either static mService
     * or mProcess is null, or a call throws, it returns false without calling status, so the
     * button and handler keep their state.
     */
    public boolean stopVpn() {

        try {
            Log.d("check", "stopVpn()");
            OpenVPNThread.mService.openvpnStopped();
            OpenVPNThread.mProcess.destroy();
            status("connect");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

}
