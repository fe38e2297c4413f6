/*
 * Shows a one-time reading of the battery's charge and charging state on the shared tool layout. A
 * button asks the system to stop other apps' background processes. The reading is taken once in
 * onCreate and is not read again after the button is pressed. The title, the button label and the
 * result text are all set here, over the layout's own.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fast.unblock.vpnmaster.proxy.vpn.free.R;

/**
 * Battery saver: shows the battery level and whether it charges; Save stops the other apps'
 * background processes and shows how many apps it stopped.
 */
public class IO_vpn_BatteryActivity_one extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_tool);
        ((TextView) findViewById(R.id.toolTitle)).setText("Battery Saver");

        // Registering a null receiver for the sticky battery broadcast returns its last value at
        // once, and no later changes are delivered.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Multiplying before dividing keeps integer division from losing the percentage: level 45
        // on scale 50 gives 4500 / 50 = 90.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        boolean charging = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                == BatteryManager.BATTERY_STATUS_CHARGING;
        ((TextView) findViewById(R.id.toolReading)).setText(
                "Battery: " + level + " %, " + (charging ? "charging" : "not charging"));

        TextView result = findViewById(R.id.toolResult);
        Button save = findViewById(R.id.toolAction);
        save.setText("Save Battery");
        // The number shown counts the other installed packages the helper asked to stop.
        save.setOnClickListener(view ->
                result.setText(IO_vpn_Utils1.killBackgroundApps(this) + " apps stopped"));
        findViewById(R.id.toolBack).setOnClickListener(view -> finish());
    }
}
