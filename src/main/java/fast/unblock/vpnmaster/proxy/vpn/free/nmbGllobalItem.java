/*
 * Loads and shows AdMob interstitial and adaptive banner ads, with three ad unit ids of each kind
 * held in static fields that firebaseInit fills from Firebase Remote Config. Interstitials fill
 * three separate slots: admobInterstitialAds loads slot 1, a failed load there falls through to
 * slot 2, and a failed load in slot 2 falls through to slot 3. showInterstialAds shows the first
 * filled slot. Dismissing an ad empties its slot, blocks further shows for
 * admob_interstial_showtime milliseconds, and reloads the slot after that slot's own load delay.
 * Banners chain the same way inside one container and report the outcome to a BannerCallback. Any
 * loader that finds its id empty triggers a config fetch and calls itself again two seconds later,
 * so callers can start loading before the fetch has finished.
 */
package fast.unblock.vpnmaster.proxy.vpn.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Holds only static state and static methods. Every screen that uses it shares the same ad slots,
 * flags and listener.
 */
public class nmbGllobalItem {
    /**
     * Assigned again on each firebaseInit call. The fetch callback reads ids from whichever
     * instance is assigned when it completes.
     */
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    public static String TAG = "FirebaseRemoteConfigLog";

    /* Interstitial ads */
    public static String admob_interstial_id;
    /**
     * The second and third interstitial ids are used only by the fallback loaders
     * admobInterstitialAds2 and admobInterstitialAds3. They stay null until a config fetch
     * succeeds.
     */
    public static String admob_interstial_id2;
    public static String admob_interstial_id3;

    /* Banner */
    public static String admob_adaptive_banner;
    /**
     * Banner ids for AdmobAdaptiveBanner2 and AdmobAdaptiveBanner3, which run only after the
     * previous banner id fails to load.
     */
    public static String admob_adaptive_banner2;
    public static String admob_adaptive_banner3;

    /* OpenAds ID */
    public static String admob_openAds_id;


    /*Intersticial showtime*/

    public static boolean showInterstistial = true;

    /*Accurate load time*/
    public static long admob_interstitial_loadtime_1 = 0 ;
    /**
     * Each slot's loadtime is the delay in milliseconds, after that slot's ad is dismissed, before
     * the slot is reloaded. All three start at 0 until a fetch sets them.
     */
    public static long admob_interstitial_loadtime_2 = 0 ;
    public static long admob_interstitial_loadtime_3 = 0 ;
    /**
     * Cooldown in milliseconds after any interstitial is dismissed, during which showInterstialAds
     * shows nothing. For example, 30000 blocks shows for thirty seconds after each dismissal.
     */
    public static long admob_interstial_showtime = 0 ;


    /* State */
    public static boolean isLoadAdmob = false;
    /**
     * isLoadAdmob flags are set when a slot's ad arrives and cleared when it is dismissed, fails
     * to show or fails to load. errorAdmobload checks them together with the ad references.
     */
    public static boolean isLoadAdmob2 = false;
    public static boolean isLoadAdmob3 = false;
    /**
     * isRequestAdmob flags are true while a load for that slot is in flight. errorAdmobload and
     * the failure fallbacks check them so they do not start a second concurrent request for the
     * same slot.
     */
    public static boolean isRequestAdmob = false;
    public static boolean isRequestAdmob2 = false;
    public static boolean isRequestAdmob3 = false;

    /**
     * A non-null reference means the slot holds a ready ad. Dismissal, a failure to show and load
     * failure set it back to null; showInterstialAds never clears it.
     */
    public static InterstitialAd dAdnobInterstitialAd = null;
    public static InterstitialAd dAdnobInterstitialAd2 = null;
    public static InterstitialAd dAdnobInterstitialAd3 = null;


    /**
     * Shows at most one ad per call, in fixed priority order: slot 1, then slot 2, then slot 3. A
     * lower slot is used only when every higher slot is empty. The call does nothing while the
     * cooldown after a dismissal is running, and it never starts a load itself.
     */
    public static void showInterstialAds(Activity mActivity) {

        Log.d("checkintercall", "call this ad");
        // This flag is false from a dismissal until admob_interstial_showtime has elapsed. Calls
        // made during that window are silently dropped.
        if (showInterstistial) {
            if (dAdnobInterstitialAd != null) {
                dAdnobInterstitialAd.show(mActivity);
                Log.d("InterstitialAds", "Admob Show");
            } else if (dAdnobInterstitialAd2 != null) {
                Log.d("InterstitialAds", "Admob show2");
                dAdnobInterstitialAd2.show(mActivity);

            } else if (dAdnobInterstitialAd3 != null) {
                Log.d("InterstitialAds", "Admob show3");
                dAdnobInterstitialAd3.show(mActivity);

            } else {
                Log.d("InterstitialAds", "any Interstitial not loaded");
            }
        }


    }

    /**
     * The single listener shared by all three slots. Only admobInterstitialAds assigns it, and a
     * new call replaces whatever listener was waiting before. Load callbacks of any slot report to
     * whatever is stored here when they fire.
     */
    public static onAdWorkLoadedListener onAdWorkLoadedListeners;

    /**
     * Callers receive onAdLoaded when some slot finishes loading and onAdFailed when a load or a
     * show fails.
     */
    public interface onAdWorkLoadedListener {
        void onAdLoaded();

        void onAdFailed();

        void onAdWorkCompleted();
    }

    /**
     * Starts loading slot 1 and stores the listener for load results. It can be called before the
     * config has arrived: with an empty id it keeps fetching and retrying until an id is
     * available. A load failure here sets off the slot 2 and slot 3 fallbacks, each one only if
     * that slot is empty and not already requesting.
     */
    public static void admobInterstitialAds(Activity mActivity, onAdWorkLoadedListener listener) {
        // Initialization is requested on every call, but the load below does not wait for the
        // completion callback, which is left empty.
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The listener is stored before checking the id, so the value passed here is the one
        // notified even when loading is deferred by the retry below.
        onAdWorkLoadedListeners = listener;
        if (admob_interstial_id != null && !admob_interstial_id.equals("")) {
            // Marked before the asynchronous load starts, so errorAdmobload calls made while it is
            // pending only log "already request".
            isRequestAdmob = true;
            // Only slot 1 sends this network extra, which sets the maximum ad content rating to G
            // through the AdMob adapter. Slots 2 and 3 send a plain request.
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", "G");
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = adBuilder.build();
            InterstitialAd.load(mActivity, admob_interstial_id, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad is stored and the request flag cleared before notifying, so a
                            // listener that calls showInterstialAds at once finds slot 1 ready.
                            isLoadAdmob = true;
                            dAdnobInterstitialAd = interstitialAd;
                            isRequestAdmob = false;
                            if (onAdWorkLoadedListeners != null)
                                onAdWorkLoadedListeners.onAdLoaded();
                            // Clearing the listener means one registration hears about at most one
                            // load. Later reloads, which pass null, notify no one.
                            onAdWorkLoadedListeners = null; // set to null
                            Log.d("InterstitialAds", "Interstitial1-LoadAd");
                            // The full-screen callback is attached at load time, so the dismissal
                            // and failure handlers below apply to this specific ad object.
                            dAdnobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    dAdnobInterstitialAd = null;
                                    isLoadAdmob = false;
                                    isRequestAdmob = false;
                                    // Starts the cooldown shared by all slots. Dismissing an ad
                                    // from any slot blocks every slot until the delayed runnable
                                    // restores the flag.
                                    showInterstistial = false;
                                    // The Handler binds to the Looper of the thread that runs this
                                    // callback. Both delays count from the moment of dismissal.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.d("InterstitialAds","Interstitial-show time Complete");
                                            showInterstistial = true;
                                        }
                                    }, admob_interstial_showtime);

                                    try {
                                        Log.d("InterstitialAds", "admob_interstitial_loadtime_1--" + admob_interstitial_loadtime_1);
                                        // Reloads slot 1 after admob_interstitial_loadtime_1
                                        // milliseconds, cast to int. With a loadtime of 5000, the
                                        // reload starts five seconds after dismissal. With the
                                        // default of 0, it is queued immediately.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {


                                                // Skips the reload if something else, such as
                                                // errorAdmobload, has already refilled the slot
                                                // during the delay, which avoids holding two loads
                                                // for one slot.
                                                if (dAdnobInterstitialAd == null) {
                                                    // The reload passes a null listener, and
                                                    // admobInterstitialAds stores that null, which
                                                    // replaces any listener still waiting.
                                                    admobInterstitialAds(mActivity, null);
                                                }


                                            }
                                        }, (int) admob_interstitial_loadtime_1);
                                    } catch (Exception e) {
                                        // If scheduling the delayed reload throws, the same
                                        // guarded reload is queued with no delay instead.
                                        Log.d("InterstitialAds", "admob_interstitial_loadtime_1--catch--" + 0);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {


                                                if (dAdnobInterstitialAd == null) {
                                                    admobInterstitialAds(mActivity, null);
                                                }


                                            }
                                        }, 0);

                                    }


                                    Log.d("InterstitialAds", "Interstitial1-dismiss");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("InterstitialAds", "Interstitial1-fail to show---" + adError.toString());
                                    if (onAdWorkLoadedListeners != null)
                                        onAdWorkLoadedListeners.onAdFailed();
                                    // The ad is dropped, so the next show tries the other slots and
                                    // errorAdmobload loads this one again. The listener is cleared,
                                    // so this failure is the last thing it hears.
                                    dAdnobInterstitialAd = null;
                                    isLoadAdmob = false;
                                    onAdWorkLoadedListeners = null; // set to null


                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                        // On a load failure the slot is left empty and the waiting listener hears
                        // onAdFailed once, even though the fallback loads for slots 2 and 3 may
                        // still succeed afterwards.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            isLoadAdmob = false;
                            dAdnobInterstitialAd = null;
                            isRequestAdmob = false;
                            Log.d("InterstitialAds", "Interstitial1-Error" + loadAdError.getMessage());
                            if (onAdWorkLoadedListeners != null)
                                onAdWorkLoadedListeners.onAdFailed();
                            onAdWorkLoadedListeners = null; // set to null
                            // Moves on to slot 2 only when it is empty and has no request in
                            // flight, so repeated slot 1 failures do not stack requests for slot
                            // 2.
                            if (dAdnobInterstitialAd2 == null && !isRequestAdmob2) {
                                admobInterstitialAds2(mActivity, null);
                            }

                        }
                    });
        } else {
            // No id yet: start a config fetch and call this method again in two seconds with the
            // same listener. While the id stays empty, this repeats indefinitely, issuing one
            // fetch every two seconds.
            firebaseInit();
            Log.d("InterAds", "Admob inter-id null");

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    admobInterstitialAds(mActivity, listener);
                }
            }, 2000);
        }

    }

    /**
     * Loads slot 2 with a plain request. The listener argument is only passed on to the retry
     * below. Load notifications go to the listener stored by admobInterstitialAds, if it has not
     * been cleared yet.
     */
    public static void admobInterstitialAds2(Context context,onAdWorkLoadedListener listener) {
        if (admob_interstial_id2 != null && !admob_interstial_id2.equals("")) {
            // Guards against the fallback in slot 1's failure handler and errorAdmobload both
            // starting a load for this slot.
            isRequestAdmob2 = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, admob_interstial_id2, adRequest, new
                        InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                isLoadAdmob2 = true;
                                dAdnobInterstitialAd2 = interstitialAd;
                                // Like slot 1, slot 2 clears the listener after telling it, so
                                // one registration hears of a load at most once.
                                if(onAdWorkLoadedListeners!=null)
                                    onAdWorkLoadedListeners.onAdLoaded();
                                onAdWorkLoadedListeners = null;
                                isRequestAdmob2 = false;
                                Log.d("InterstitialAds", "Interstitial2-LoadAd");
                                // Dismissal here behaves like slot 1: empty the slot, start the
                                // shared cooldown, and reload after admob_interstitial_loadtime_2.
                                dAdnobInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        dAdnobInterstitialAd2 = null;
                                        isRequestAdmob2 = false;
                                        isLoadAdmob2 = false;
                                        showInterstistial = false;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("InterstitialAds","Interstitial22-show time Complete");
                                                showInterstistial = true;
                                            }
                                        }, admob_interstial_showtime);

                                        try {
                                            Log.d("InterstitialAds", "admob_interstitial_loadtime_2--" + admob_interstitial_loadtime_2);
                                            // The reload runs only if slot 2 is still empty when
                                            // the delay ends. For example, a loadtime of 10000
                                            // reloads it ten seconds after dismissal.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (dAdnobInterstitialAd2 == null) {
                                                        admobInterstitialAds2(context, null);
                                                    }
                                                }
                                            }, (int) admob_interstitial_loadtime_2);
                                        } catch (Exception e) {
                                            Log.d("InterstitialAds", "admob_interstitial_loadtime_2--catch--" + 0);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (dAdnobInterstitialAd2 == null) {
                                                        admobInterstitialAds2(context, null);
                                                    }
                                                }
                                            }, 0);

                                        }
                                        Log.d("InterstitialAds", "Interstitial2-dismiss");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("InterstitialAds", "Interstitial2-fail to show---" + adError.toString());
                                        // Dropping the ad lets the next show fall through to slot
                                        // 3, and lets errorAdmobload load slot 2 again.
                                        dAdnobInterstitialAd2 = null;
                                        isLoadAdmob2 = false;

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            // A failed slot 2 load notifies no listener. It leaves the slot empty
                            // and hands over to slot 3.
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());
                                dAdnobInterstitialAd2 = null;
                                isRequestAdmob2 = false;
                                isLoadAdmob2 = false;
                                Log.d("InterstitialAds", "Interstitial2-Error" + loadAdError.getMessage());
                                // Slot 3 is requested only when it is empty and idle, the same
                                // guard that slot 1 uses for slot 2.
                                if (dAdnobInterstitialAd3 == null && !isRequestAdmob3) {
                                    admobInterstitialAds3(context, null);
                                }
                            }
                        });

            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            // Same polling as slot 1: fetch the config and retry this slot after two seconds until
            // its id is set.
            firebaseInit();
            Log.d("InterstitialAds", "Interstitial2-admob_interstial_id-null");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    admobInterstitialAds2(context, listener);
                }
            }, 2000);
        }
    }

    /**
     * Loads slot 3, the last slot in the fallback chain. A failed load here does not start another
     * slot. The listener argument is only forwarded to the retry.
     */
    public static void admobInterstitialAds3(Context context, onAdWorkLoadedListener listener) {
        if (admob_interstial_id3 != null && !admob_interstial_id3.equals("")) {
            isRequestAdmob3 = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, admob_interstial_id3, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                isLoadAdmob3 = true;
                                dAdnobInterstitialAd3 = interstitialAd;
                                // Cleared before notifying, so a listener that reacts by calling
                                // errorAdmobload sees this slot as idle and already loaded.
                                isRequestAdmob3 = false;
                                if (onAdWorkLoadedListeners != null)
                                    onAdWorkLoadedListeners.onAdLoaded();
                                onAdWorkLoadedListeners = null;
                                Log.d("InterstitialAds", "Interstitial3-LoadAd");
                                // Dismissal empties slot 3, starts the shared cooldown and reloads
                                // slot 3 after admob_interstitial_loadtime_3, unless the slot has
                                // been refilled in the meantime.
                                dAdnobInterstitialAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        dAdnobInterstitialAd3 = null;
                                        isLoadAdmob3 = false;
                                        Log.d("InterstitialAds", "Interstitial3-dismiss");
                                        isRequestAdmob3 = false;
                                        showInterstistial = false;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("InterstitialAds","Interstitial33-show time Complete");
                                                showInterstistial = true;
                                            }
                                        }, admob_interstial_showtime);

                                        try {
                                            Log.d("InterstitialAds", "admob_interstitial_loadtime_3--" + admob_interstitial_loadtime_3);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (dAdnobInterstitialAd3 == null) {
                                                        admobInterstitialAds3(context, null);
                                                    }
                                                }
                                            }, (int) admob_interstitial_loadtime_3);
                                        } catch (Exception e) {
                                            Log.d("InterstitialAds", "admob_interstitial_loadtime_3--catch--" + 0);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (dAdnobInterstitialAd3 == null) {
                                                        admobInterstitialAds3(context, null);
                                                    }
                                                }
                                            }, 0);

                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("InterstitialAds", "Interstitial3-fail to show---" + adError.toString());
                                        // The ad is dropped so the slot counts as empty for
                                        // errorAdmobload, which will request it again.
                                        dAdnobInterstitialAd3 = null;
                                        isLoadAdmob3 = false;


                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            // The shared listener, if still set, hears onAdFailed, which closes
                            // the chain that began with a slot 1 failure.
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());
                                isLoadAdmob3 = false;
                                dAdnobInterstitialAd3 = null;
                                isRequestAdmob3 = false;
                                if (onAdWorkLoadedListeners != null)
                                    onAdWorkLoadedListeners.onAdFailed();
                                Log.d("InterstitialAds", "Interstitial3-Error" + loadAdError.getMessage());
                            }
                        });

            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            firebaseInit();
            Log.d("InterstitialAds", "Interstitial3-admob_interstial_id-null");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    admobInterstitialAds3(context, listener);
                }
            }, 2000);
        }

    }


    // check inter ads status
    public static void errorAdmobload(Activity mActivity) {
        // Refills every slot that is both unloaded and idle, so a caller can use this as a cheap
        // "top up all slots" before showing. Slots that are loaded or have a request pending are
        // left alone. The slot 1 request here also replaces the shared listener with null.
        try {
            // A slot counts as empty only when both the flag and the ad reference say so. The
            // request flag then decides between starting a load and only logging.
            if (!isLoadAdmob && dAdnobInterstitialAd == null) {
                if (!isRequestAdmob) {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" + "null");
                    admobInterstitialAds(mActivity, null);
                } else {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" +
                            "already request");
                }
            }
            // Checked independently of slot 1. If slot 1's load fails synchronously in the
            // callback and already requests slot 2, the request flag makes this branch only log.
            if (!isLoadAdmob2 && dAdnobInterstitialAd2 == null) {
                if (!isRequestAdmob2) {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" + "null");
                    admobInterstitialAds2(mActivity, null);
                } else {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" +
                            "already request");
                }
            }
            // Slot 3 follows the same rule. One call can therefore start at most one request per
            // slot.
            if (!isLoadAdmob3 && dAdnobInterstitialAd3 == null) {
                if (!isRequestAdmob3) {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" + "null");
                    admobInterstitialAds3(mActivity, null);
                } else {
                    Log.d("InterstitialAds", "errorAdmobload" + "()-" +
                            "already request");
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Reported by the banner chain: onAdLoad when any of the three ids fills the container,
     * onAdFail only after the third id fails.
     */
    public interface BannerCallback {
        void onAdLoad();

        void onAdFail();
    }


    /**
     * Replaces the container's contents with a new adaptive banner for the first id. On a load
     * failure it hands the same container and callback to AdmobAdaptiveBanner2. bannerCallback
     * must be non-null, because it is called without a check.
     */
    public static void AdmobAdaptiveBanner(Activity context, LinearLayout adContainer, BannerCallback bannerCallback) {
        if (admob_adaptive_banner != null && !admob_adaptive_banner.equals("")) {
            AdView adView = new AdView(context);
            adView.setAdUnitId(admob_adaptive_banner);
            // The container is cleared before adding the new view, so each step of the chain
            // leaves exactly one AdView in it.
            adContainer.removeAllViews();
            // The size is measured while the container still has its current width. A container
            // that has not been laid out falls back to the screen width inside getAdSize.
            AdSize adSize = getAdSize(context, adContainer);
            adView.setAdSize(adSize);
            // Gives the container a height equal to the ad's pixel height, with wrap_content
            // width. LinearLayout params are tried first, then RelativeLayout, then FrameLayout.
            // For example, a 60 dp tall size on a density 2.0 screen sets a height of 120 pixels.
            try {
                adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    adContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e1) {
                    adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                }
            }
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The callback fires before the superclass handler, so it runs even when
                    // nothing else listens on this AdView.
                    bannerCallback.onAdLoad();
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner load1 - ");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The next id reuses the container, which removes this failed AdView before
                    // adding its own.
                    AdmobAdaptiveBanner2(context, adContainer,bannerCallback);
                    Log.d("BannerAds", "AdmobBanner Error1 - " + loadAdError.getMessage());

                }
            });
            // The listener is attached before the load starts, so no result from this request can
            // be missed.
            adView.loadAd(adRequest);

        } else {
            // With no banner id yet, fetch the config and retry this same container in two
            // seconds, repeating while the id is empty.
            firebaseInit();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AdmobAdaptiveBanner(context, adContainer, bannerCallback);
                }
            }, 2000);
        }

    }

    /**
     * Second step of the banner chain, identical to the first apart from the id. It is reached
     * only through a failure in AdmobAdaptiveBanner, or by calling it directly.
     */
    public static void AdmobAdaptiveBanner2(Activity context, LinearLayout adContainer, BannerCallback bannerCallback) {
        if (admob_adaptive_banner2 != null && !admob_adaptive_banner2.equals("")) {
            AdView adView = new AdView(context);
            adView.setAdUnitId(admob_adaptive_banner2);
            adContainer.removeAllViews();
            AdSize adSize = getAdSize(context, adContainer);
            adView.setAdSize(adSize);
            try {
                adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    adContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e1) {
                    adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                }
            }
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerCallback.onAdLoad();
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner2 load - ");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Hands over to the third id. The caller still gets no callback until a banner
                    // loads or the third id fails.
                    AdmobAdaptiveBanner3(context, adContainer,bannerCallback);
                    Log.d("BannerAds", "AdmobAdaptiveBanner2 fail - " + loadAdError.getMessage());

                }
            });
            adView.loadAd(adRequest);

        } else {
            firebaseInit();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AdmobAdaptiveBanner2(context, adContainer, bannerCallback);
                }
            }, 2000);
        }

    }



    /**
     * Last step of the banner chain. A failure here is the only path that calls
     * bannerCallback.onAdFail.
     */
    public static void AdmobAdaptiveBanner3(Activity context, LinearLayout adContainer, BannerCallback bannerCallback) {
        if (admob_adaptive_banner3 != null && !admob_adaptive_banner3.equals("")) {
            AdView adView = new AdView(context);
            adView.setAdUnitId(admob_adaptive_banner3);
            adContainer.removeAllViews();
            AdSize adSize = getAdSize(context, adContainer);
            adView.setAdSize(adSize);
            try {
                adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    adContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e1) {
                    adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                }
            }
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerCallback.onAdLoad();
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner3 load - ");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Reports failure only after all three ids have failed in turn. The failed
                    // AdView stays in the container.
                    bannerCallback.onAdFail();
                    Log.d("BannerAds", "AdmobAdaptiveBanner3 fail - " + loadAdError.getMessage());

                }
            });
            adView.loadAd(adRequest);

        } else {
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AdmobAdaptiveBanner3(context, adContainer, bannerCallback);
                }
            }, 2000);
        }

    }

    /**
     * Removes the banner views from the container and accepts a null container. It does not call
     * any AdView teardown method.
     */
    public static void destroyAdaptive(LinearLayout adContainer) {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Converts the container width from pixels to density-independent pixels and asks AdMob for an
     * anchored adaptive size for the current orientation. For example, a container not yet laid
     * out on a 1080 pixel wide screen with density 2.75 gives 1080 / 2.75 = 392.7, truncated to
     * 392 dp.
     */
    public static AdSize getAdSize(Activity mActivity, LinearLayout adContainer) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The float named widthPixels holds the display density, not a width. It is the divisor
        // for the pixel-to-dp conversion below.
        float widthPixels = outMetrics.density;
        // getWidth returns 0 until the container has been measured and laid out, which triggers
        // the screen-width fallback.
        float adWidth = adContainer.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }

        // The cast truncates toward zero, so the requested width never exceeds the available
        // space.
        int adWidthInt = (int) (adWidth / widthPixels);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidthInt);
    }


    /* Firebase AdsId */
    public static void firebaseInit() {

        // Called by every loader whose id is empty, so it can run many times. Each call starts its
        // own fetch, and each completed fetch overwrites all the id and timing fields.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum interval lets every call fetch from the server instead of being served
        // from the cache, which the two-second retry loops depend on to pick up new values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        // Apply the config settings on the remote config executor.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(0);
        // The fetch runs asynchronously and this method returns at once. The loaders do not wait
        // for it; they poll the fields through their two-second retries.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // On failure no field changes, so loaders waiting on an empty id keep
                        // retrying and fetching.
                        if (task.isSuccessful()) {
                            // A key absent from the config leaves its field empty, which the
                            // loaders treat the same as unset, so they keep retrying.
                            admob_openAds_id = mFirebaseRemoteConfig.getString("admob_app_open");
                            admob_interstial_id = mFirebaseRemoteConfig.getString("admob_interstial_id_1");
                            admob_interstial_id2 = mFirebaseRemoteConfig.getString("admob_interstial_id_2");
                            admob_interstial_id3 = mFirebaseRemoteConfig.getString("admob_interstial_id_3");
                            // The loadtimes are read as longs in milliseconds and later cast to
                            // int for postDelayed. A missing key yields 0, meaning an immediate
                            // reload after dismissal.
                            admob_interstitial_loadtime_1 = mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_1");
                            admob_interstitial_loadtime_2 = mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_2");
                            admob_interstitial_loadtime_3 = mFirebaseRemoteConfig.getLong("admob_interstial_loadtime_3");
                            admob_adaptive_banner = mFirebaseRemoteConfig.getString("admob_banner_1");
                            admob_adaptive_banner2 = mFirebaseRemoteConfig.getString("admob_banner_2");
                            admob_adaptive_banner3 = mFirebaseRemoteConfig.getString("admob_banner_3");
                            // The cooldown is read the same way. A value of 0 lets the next
                            // interstitial show as soon as the posted runnable runs.
                            admob_interstial_showtime = mFirebaseRemoteConfig.getLong("admob_interstial_showtime");
                            Log.d("checkfetchdate", "openad" + mFirebaseRemoteConfig.getString("admob_app_open"));
                        } else {
                            Log.d(TAG, "Fetch Failed");
                        }

                    }
                });

    }

}
