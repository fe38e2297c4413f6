/*
 * Intermediate screen between the splash and IO_vpn_MainActivity. It shows an adaptive banner and
 * opens the main activity when the start image is tapped, finishing itself so it does not stay on
 * the back stack. The back button is redirected to a confirm dialog whose yes button closes this
 * activity and those below it, and onDestroy releases the banner.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.cakevpn.view.IO_vpn_MainActivity;
import fast.unblock.vpnmaster.proxy.vpn.free.nmbGllobalItem;

public class IO_vpn_startMainActivity extends AppCompatActivity {
    public ImageView start;
    public LinearLayout llAdsview;

    /**
     * Builds a new dialog each time back is pressed. setCancelable(false) means only the two
     * buttons can close it, not the back key or an outside tap.
     */
    private void exitdialog() {
        Dialog d = new Dialog(IO_vpn_startMainActivity.this);
        d.setContentView(R.layout.alert_dialogue_layout);
        d.setCancelable(false);

        Button tvYes = d.findViewById(R.id.vp_tvYes);
        Button tvNo = d.findViewById(R.id.vp_tvNo);

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so the app closes instead of returning to an earlier screen.
                finishAffinity();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        // Transparent background, full-screen size and no dim behind the window let the custom
        // layout supply the whole look of the dialog.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        d.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        d.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        d.show();
    }

    /**
     * Never calls super, so back never closes this screen directly; it always goes through the
     * confirm dialog.
     */
    @Override
    public void onBackPressed() {
        exitdialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_start_main);
        start = findViewById(R.id.startimg);

        // banner Admob
        llAdsview = findViewById(R.id.llAdsview);
        // Visibility follows the banner result: shown when an ad loads, removed from layout when
        // it fails.
        nmbGllobalItem.AdmobAdaptiveBanner(IO_vpn_startMainActivity.this, llAdsview, new nmbGllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main activity is started first, then singleclick gets the tapped view, then this
                // screen finishes.
                Intent nextscreen = new Intent(IO_vpn_startMainActivity.this, IO_vpn_MainActivity.class);
                startActivity(nextscreen);
                IO_vpn_MainActivity.singleclick(v);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because findViewById returns null when the layout has no such id.
        if (llAdsview != null) {
            nmbGllobalItem.destroyAdaptive(llAdsview);
        }
    }
}
