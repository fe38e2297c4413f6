/*
 * Stand-in for the OpenVPN engine (its VPN service, tunnel and native process), a device-level VPN
 * that is not rebuilt here. A start takes a config that names a server, holds the session in
 * mService and mProcess, and broadcasts the states that the engine goes through, WAIT, AUTH and
 * CONNECTED, a second apart (action "connectionState", extra "state"). No tunnel is made.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.regex.Pattern;

public class OpenVPNThread {
    public static final String ACTION = "connectionState";
    private static final String[] STATES = {"WAIT", "AUTH", "CONNECTED"};
    private static final Pattern REMOTE = Pattern.compile("(?m)^\\s*remote\\s+\\S+");

    /** The running session, as its service and as its process; null when none runs. */
    public static OpenVPNThread mService;
    public static OpenVPNThread mProcess;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OpenVPNThread() {
        this(null);
    }

    private OpenVPNThread(Context context) {
        this.context = context;
    }

    /** Starts a session; a config with no remote line is one that the engine can't parse. */
    public static void startVpn(Context context, String config, String country, String userName,
            String password) throws RemoteException {
        // Only a remote line is checked; the rest of the config is not parsed.
        if (!REMOTE.matcher(config).find()) {
            throw new RemoteException("No remote server in the config for " + country);
        }
        OpenVPNThread session = new OpenVPNThread(context.getApplicationContext());
        mService = session;
        mProcess = session;
        for (int i = 0; i < STATES.length; i++) {
            String state = STATES[i];
            // States arrive at 0, 1 and 2 seconds; a real engine reports them as the connection
            // actually progresses.
            session.handler.postDelayed(() -> session.broadcast(state), i * 1000L);
        }
    }

    /** Stops the session: the states still to come are dropped and NOPROCESS is broadcast. */
    public void openvpnStopped() {
        handler.removeCallbacksAndMessages(null);
        mService = null;
        broadcast("NOPROCESS");
    }

    /** Ends the session's process. */
    public void destroy() {
        mProcess = null;
    }

    private void broadcast(String state) {
        context.sendBroadcast(new Intent(ACTION).putExtra("state", state)
                .setPackage(context.getPackageName()));
    }
}
