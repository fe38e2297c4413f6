/*
 * Shows the share of system memory in use, and a Boost button that asks the system to stop other
 * apps' background processes and then reads memory again. Both view fields are filled in onCreate
 * before showMemory first runs, because showMemory writes into the reading view. The same method
 * gives the first reading and the refresh after each boost.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.app.ActivityManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fast.unblock.vpnmaster.proxy.vpn.free.R;

/**
 * Speed boost: shows how much of the memory is in use; Boost stops the other apps' background
 * processes, then shows how many apps it stopped and the memory read again.
 */
public class IO_vpn_SpeedBoostActivity extends AppCompatActivity {
    /**
     * Set in onCreate; showMemory and the click handler write to these fields, so neither may run
     * before onCreate.
     */
    public TextView io_vpn_reading;
    public TextView io_vpn_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_tool);
        ((TextView) findViewById(R.id.toolTitle)).setText("Speed Boost");
        io_vpn_reading = findViewById(R.id.toolReading);
        io_vpn_result = findViewById(R.id.toolResult);
        showMemory();

        Button boost = findViewById(R.id.toolAction);
        boost.setText("Boost");
        boost.setOnClickListener(view -> {
            io_vpn_result.setText(IO_vpn_Utils1.killBackgroundApps(this) + " apps stopped");
            showMemory();
        });
        findViewById(R.id.toolBack).setOnClickListener(view -> finish());
    }

    /**
     * Queries the ActivityManager each time, so every call shows the current figure.
     */
    private void showMemory() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // The float keeps the fraction until rounding: 6 GB total with 1.5 GB available gives 4.5
        // * 100 / 6 = 75 %.
        float used = memory.totalMem - memory.availMem;
        io_vpn_reading.setText("Memory in use: " + Math.round(used * 100 / memory.totalMem) + " %");
    }
}
