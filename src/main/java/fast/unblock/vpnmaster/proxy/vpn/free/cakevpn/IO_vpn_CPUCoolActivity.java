/*
 * Shows a one-time device temperature taken from the battery broadcast, on the shared tool layout.
 * A button asks the system to stop other apps' background processes and reports how many it asked
 * about. The temperature is not read again after the button is pressed.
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

import java.util.Locale;

/**
 * CPU cooler: shows the device's temperature, as the battery reports it; Cool Down stops the other
 * apps' background processes and shows how many apps it stopped.
 */
public class IO_vpn_CPUCoolActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_tool);
        ((TextView) findViewById(R.id.toolTitle)).setText("CPU Cooler");

        // The sticky battery broadcast is read once with a null receiver. A raw value of 352
        // becomes 35.2, and Locale.US keeps the decimal separator a dot.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The battery reports tenths of a degree Celsius.
        float celsius = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        ((TextView) findViewById(R.id.toolReading)).setText(
                String.format(Locale.US, "Temperature: %.1f °C", celsius));

        TextView result = findViewById(R.id.toolResult);
        Button cool = findViewById(R.id.toolAction);
        cool.setText("Cool Down");
        // The number shown counts the other installed packages the helper asked to stop.
        cool.setOnClickListener(view ->
                result.setText(IO_vpn_Utils1.killBackgroundApps(this) + " apps stopped"));
        findViewById(R.id.toolBack).setOnClickListener(view -> finish());
    }
}
