/*
 * Starts the app by loading Firebase Remote Config into the static ad settings on nmbGllobalItem.
 * It tries to load an interstitial, then moves to IO_vpn_startMainActivity on whichever comes
 * first: the interstitial loads, it fails, or an 8-second timeout fires. Two fetches run, one from
 * firebaseInit during onCreate and one posted one second later, and both copy the same keys into
 * nmbGllobalItem. Each ad callback cancels the timeout before leaving, and onDestroy cancels it
 * too. loadFiretime and the static interstitialShow keep a second load or a second show from
 * following the first.
 */
package fast.unblock.vpnmaster.proxy.vpn.free.cakevpn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import fast.unblock.vpnmaster.proxy.vpn.free.R;
import fast.unblock.vpnmaster.proxy.vpn.free.nmbGllobalItem;

public class IO_vpn_splashActivity extends AppCompatActivity {

    public static final String LOG_TAG = "firebaseAppId";
    /**
     * Set to true only by the timeout runnable, marking that the splash left because time ran out.
     */
    public boolean firsthandcall = false;
    /**
     * Static, so it outlives this activity; onCreate sets it back to true on every launch.
     */
    public static boolean IO_vpn_serverHandedOver = true;
    public static boolean IO_vpn_splash_bool1 = true;
    /**
     * Set to true only on the timeout path, never by either ad callback.
     */
    public static boolean showMainAds = false;
    /**
     * Static, so once an interstitial has been shown from here, a later splash in the same process
     * will not show another.
     */
    public static boolean interstitialShow = false;
    public Handler timeoutHandler;
    /**
     * Kept as a field together with timeoutHandler so the ad callbacks and onDestroy can cancel
     * exactly the post made in onCreate.
     */
    public Runnable timeoutRunnable;
    /**
     * True once either fetch path has a loaded interstitial, false again after a failure; each
     * fetch callback checks it before starting a new load.
     */
    public boolean loadFiretime = false;

    /**
     * Creates the Remote Config instance and stores it on nmbGllobalItem, then runs the first
     * fetch. When that fetch succeeds, it copies the app-open, interstitial, load-time, banner and
     * show-time values into static fields and may start an interstitial load.
     */
    private void firebaseInit() {
        nmbGllobalItem.mFirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 seconds lets every fetchAndActivate call go to the server
        // instead of being served from the cache, which the second fetch one second later relies
        // on.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build();
        nmbGllobalItem.mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        nmbGllobalItem.mFirebaseRemoteConfig.setDefaultsAsync(0);
        // fetch values from server
        nmbGllobalItem.mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On failure nothing is copied, so the static ad fields keep whatever values they
                // held before.
                if (task.isSuccessful()) {
                    Log.d(LOG_TAG, "first-update222---" + task.getResult());

                    nmbGllobalItem.admob_openAds_id = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_app_open");
                    nmbGllobalItem.admob_interstial_id = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_1");
                    nmbGllobalItem.admob_interstial_id2 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_2");
                    nmbGllobalItem.admob_interstial_id3 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_3");

                    // The load times and show time are read with getLong; the ids and banners are
                    // read as strings.
                    nmbGllobalItem.admob_interstitial_loadtime_1 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_1");
                    nmbGllobalItem.admob_interstitial_loadtime_2 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_2");
                    nmbGllobalItem.admob_interstitial_loadtime_3 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_3");

                    nmbGllobalItem.admob_adaptive_banner = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_1");
                    nmbGllobalItem.admob_adaptive_banner2 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_2");
                    nmbGllobalItem.admob_adaptive_banner3 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_3");


                    nmbGllobalItem.admob_interstial_showtime = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_showtime");
                    Log.d(LOG_TAG, "got Firebase All id" + nmbGllobalItem.admob_interstial_showtime);

                    // A load starts only if the delayed fetch has not already produced a loaded
                    // interstitial and the splash has not left yet.
                    if (!loadFiretime && !isFinishing()) {
                        nmbGllobalItem.admobInterstitialAds(IO_vpn_splashActivity.this, new nmbGllobalItem.onAdWorkLoadedListener() {
                            @Override
                            public void onAdFailed() {
                                Log.d(LOG_TAG, "SplashCheck interface222 Admob failed");
                                // Clearing the flag lets the delayed fetch path attempt its own
                                // load if it has not run yet.
                                loadFiretime = false;
                                // Removing the pending timeout stops it from starting the main
                                // screen a second time after this callback has already done so.
                                if (timeoutHandler != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                }

                                Intent intent = new Intent(IO_vpn_splashActivity.this, IO_vpn_startMainActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdLoaded() {
                                loadFiretime = true;
                                Log.d(LOG_TAG, "SplashCheck interface222 Admob loaded");
                                if (timeoutHandler != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                }
                                // The next screen is started before the interstitial is shown and
                                // before this activity finishes.
                                Intent intent = new Intent(IO_vpn_splashActivity.this, IO_vpn_startMainActivity.class);
                                startActivity(intent);
                                // Guards against both fetch callbacks loading an ad and each
                                // trying to show it; only the first to get here shows one.
                                if (!interstitialShow) {
                                    interstitialShow = true;
                                    nmbGllobalItem.showInterstialAds(IO_vpn_splashActivity.this);
                                }
                                finish();
                            }

                            @Override
                            public void onAdWorkCompleted() {
                                Log.d(LOG_TAG, " splash interface222 Admob completed");
                            }
                        });
                    }

                    Log.d(LOG_TAG, "call1 Fetch Succeeded...");
                    Log.d(LOG_TAG, "call1 admob_openAds_id---" + nmbGllobalItem.admob_openAds_id);

                    Log.d(LOG_TAG, "call1 admob_interstial_id---" + nmbGllobalItem.admob_interstial_id);
                    Log.d(LOG_TAG, "call1 admob_interstial_id2---" + nmbGllobalItem.admob_interstial_id2);
                    Log.d(LOG_TAG, "call1 admob_interstial_id3--" + nmbGllobalItem.admob_interstial_id3);

                    Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_1--" + nmbGllobalItem.admob_interstitial_loadtime_1);
                    Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_2--" + nmbGllobalItem.admob_interstitial_loadtime_2);
                    Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_3--" + nmbGllobalItem.admob_interstitial_loadtime_3);

                    Log.d(LOG_TAG, "call1 admob_adaptive_banner--" + nmbGllobalItem.admob_adaptive_banner);
                    Log.d(LOG_TAG, "call1 admob_adaptive_banner2--" + nmbGllobalItem.admob_adaptive_banner2);
                    Log.d(LOG_TAG, "call1 admob_adaptive_banner3--" + nmbGllobalItem.admob_adaptive_banner3);

                    Log.d(LOG_TAG, "call1 Fetch Failed");
                }

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io_vpn_activity_splash);
        // Reset on every creation, since the static value could be left over from an earlier
        // launch in the same process.
        IO_vpn_serverHandedOver = true;
        Log.d(LOG_TAG, "Splash Open Ads---app is not purchased");
        // The default FirebaseApp must exist before FirebaseRemoteConfig.getInstance() is called
        // in firebaseInit, so this call comes first.
        FirebaseApp.initializeApp(this);
        firebaseInit();

        // start handler to leave the splash after 8 seconds
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "finish 8 second then");
                Log.d(LOG_TAG, "finish 8 second start main");
                IO_vpn_splashActivity.showMainAds = true;
                IO_vpn_splashActivity.this.firsthandcall = true;
                Intent i = new Intent(IO_vpn_splashActivity.this, IO_vpn_startMainActivity.class);
                startActivity(i);
                finish();
            }
        };
        // A no-argument Handler binds to the looper of the creating thread, which here is the main
        // thread, so the runnable runs on the UI thread.
        timeoutHandler = new Handler();
        // 8000 ms is the longest the splash stays open when no ad callback arrives first.
        timeoutHandler.postDelayed(timeoutRunnable, 8000);

        // Posts a second fetch one second after onCreate, independent of the timeout handler; it
        // is not cancelled in onDestroy.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // fetch values from server
                nmbGllobalItem.mFirebaseRemoteConfig.setDefaultsAsync(0);
                nmbGllobalItem.mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // fetchAndActivate reports true only when newly fetched values were
                            // activated. When it reports false, the fields copied by the first
                            // fetch stay as they are.
                            boolean updated = task.getResult();
                            Log.d(LOG_TAG, "update  refresh--" + updated);
                            if (updated) {
                                nmbGllobalItem.admob_openAds_id = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_app_open");

                                nmbGllobalItem.admob_interstial_id = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_1");
                                nmbGllobalItem.admob_interstial_id2 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_2");
                                nmbGllobalItem.admob_interstial_id3 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_interstial_id_3");

                                nmbGllobalItem.admob_interstitial_loadtime_1 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_1");
                                nmbGllobalItem.admob_interstitial_loadtime_2 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_2");
                                nmbGllobalItem.admob_interstitial_loadtime_3 = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_3");

                                nmbGllobalItem.admob_adaptive_banner = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_1");
                                nmbGllobalItem.admob_adaptive_banner2 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_2");
                                nmbGllobalItem.admob_adaptive_banner3 = nmbGllobalItem.mFirebaseRemoteConfig.getString("admob_banner_3");


                                nmbGllobalItem.admob_interstial_showtime = nmbGllobalItem.mFirebaseRemoteConfig.getLong("admob_interstial_showtime");

                                // load the splash interstitial if none is loaded yet and the
                                // splash has not left
                                if (!loadFiretime && nmbGllobalItem.dAdnobInterstitialAd == null && !isFinishing()) {
                                    nmbGllobalItem.admobInterstitialAds(IO_vpn_splashActivity.this, new nmbGllobalItem.onAdWorkLoadedListener() {
                                        @Override
                                        public void onAdFailed() {

                                            // Same cancellation as in the first fetch path, so the
                                            // main screen is started only once from here.
                                            if (timeoutHandler != null) {
                                                timeoutHandler.removeCallbacks(timeoutRunnable);
                                            }
                                            Log.d(LOG_TAG, "SplashCheck interface Admob completeed");
                                            loadFiretime = false;
                                            Intent i = new Intent(IO_vpn_splashActivity.this, IO_vpn_startMainActivity.class);
                                           startActivity(i);
                                            finish();
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            Log.d(LOG_TAG, "SplashCheck  interface Admob onAdLoaded");
                                            loadFiretime = true;

                                            if (timeoutHandler != null) {
                                                timeoutHandler.removeCallbacks(timeoutRunnable);
                                            }
                                            Intent intent = new Intent(IO_vpn_splashActivity.this, IO_vpn_startMainActivity.class);
                                            startActivity(intent);
                                            // Shares the static interstitialShow guard with the
                                            // first path, so at most one of the two loads results
                                            // in a show.
                                            if (!interstitialShow) {
                                                interstitialShow = true;
                                                nmbGllobalItem.showInterstialAds(IO_vpn_splashActivity.this);
                                            }
                                            finish();
                                        }

                                        @Override
                                        public void onAdWorkCompleted() {
                                            Log.d(LOG_TAG, "SplashCheck interface Admob completeed");

                                        }
                                    });
                                }


                            } else {
                                // Nothing newly activated, so no new load is started from this
                                // fetch.
                                Log.d(LOG_TAG, "not update adsid");
                            }

                            Log.d(LOG_TAG, "Fetch Succeeded...");

                            Log.d(LOG_TAG, "call2 admob_openAds_id---" + nmbGllobalItem.admob_openAds_id);
                            Log.d(LOG_TAG, "call2 admob_interstial_id---" + nmbGllobalItem.admob_interstial_id);
                            Log.d(LOG_TAG, "call2 admob_interstial_id2---" + nmbGllobalItem.admob_interstial_id2);
                            Log.d(LOG_TAG, "call2 admob_interstial_id3--" + nmbGllobalItem.admob_interstial_id3);

                            Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_1--" + nmbGllobalItem.admob_interstitial_loadtime_1);
                            Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_2--" + nmbGllobalItem.admob_interstitial_loadtime_2);
                            Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_3--" + nmbGllobalItem.admob_interstitial_loadtime_3);

                            Log.d(LOG_TAG, "call2 admob_adaptive_banner--" + nmbGllobalItem.admob_adaptive_banner);
                            Log.d(LOG_TAG, "call2 admob_adaptive_banner2--" + nmbGllobalItem.admob_adaptive_banner2);
                            Log.d(LOG_TAG, "call2 admob_adaptive_banner3--" + nmbGllobalItem.admob_adaptive_banner3);

                            Log.d(LOG_TAG, "call1 admob_rewarded_id_load_bulb_1--" + nmbGllobalItem.admob_interstial_showtime);

                        } else {
                            Log.d(LOG_TAG, "Fetch Failed");
                        }

                    }
                });


            }
        }, 1000);
    }


    @Override
    public void onDestroy() {
        // Cancelling the pending timeout keeps it from opening the main screen after the splash
        // has been destroyed.
        if (timeoutHandler != null || timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
