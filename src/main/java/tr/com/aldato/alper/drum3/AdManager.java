/*
 * Wraps the Google Mobile Ads SDK for the game. mobileAdsInitialize starts the SDK and begins the
 * first interstitial load. Each load path stores the loaded ad in
 * ResourceManager.getInstance().mInterstitialAd, or sets it to null on failure. showInterstitialAd
 * reads that shared field, so an ad appears only after an earlier load has finished. Banners are
 * built by showAds(BANNER, ...), which adds one AdView at the bottom of the root layout and keeps
 * it in mAdView. hideBanner and showBanner then toggle that view's visibility on the UI thread
 * through GameResources.activity.
 */
package tr.com.aldato.alper.drum3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
	//--------------------------------------------------------------
	// CONSTANTS
	//--------------------------------------------------------------

    public final static int BANNER_AND_INTERSTITIAL = 0;
    public final static int INTERSTITIAL = 1;
    public final static int BANNER = 2;

    //--------------------------------------------------------------
    // VARIABLES
    //--------------------------------------------------------------

    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Assigned only in startBannerAds, so hideBanner and showBanner need a banner to have been
     * started first.
     */
    private static AdView mAdView;

    /**
     * Holds the last request built by loadInterstitial or requestNewInterstitial; each call
     * replaces it.
     */
    public static AdRequest adRequest;


    public static void mobileAdsInitialize(final Activity activity) {
        // The completion listener is empty, so the interstitial load below starts without waiting
        // for initialization to finish.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        loadInterstitial(activity);
    }


    // tanimlanan idli interstitial reklam yukleniyor,
    // yuklendiginde ResourceManager.getInstance().mInterstitialAd 'a aktariliyor

    public static void loadInterstitial(Activity activity){
        adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so the shared field keeps its previous value until one of
        // these callbacks runs.
        InterstitialAd.load(activity,INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                ResourceManager.getInstance().mInterstitialAd = interstitialAd;

                Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("Reklam", loadAdError.toString());
                // Clearing the field on failure makes showInterstitialAd log and skip instead of
                // showing an older ad object.
                ResourceManager.getInstance().mInterstitialAd = null;
            }
        });
    }





    /**
     * Performs the same load as loadInterstitial with different log tags; either one refills the
     * shared interstitial slot.
     */
    public static void requestNewInterstitial(Activity activity) {

        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity,INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("DURUM", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("DURUM", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });
    }

    private static void startBannerAds(Activity activity) {
        // The activity layout must contain a RelativeLayout with id rootViewGroup; the banner is
        // added to it at full width and wrap height, pinned to the bottom.
        RelativeLayout rlAds = activity.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);

        // Each call creates and adds a new AdView and overwrites mAdView, so hideBanner and
        // showBanner affect only the latest one.
        mAdView =new AdView(activity);

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(BANNER_ID);

        rlAds.addView(mAdView,param);

        // The black background is set only when a network is reported; the ad request is sent
        // either way.
        if(isNetworkAvailable(activity))
            mAdView.setBackgroundColor(Color.BLACK);
        mAdView.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Shows the interstitial ad if one has been loaded.
     */

    // interstitial ad objectsi ortada olursa gosteriyor
    public static void showInterstitialAd(Activity activity) {
        // Null means no load has succeeded yet or the last load failed.
        if (ResourceManager.getInstance().mInterstitialAd != null ) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);

        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }

    public static void showAds(int type,Activity activity) {
        switch (type) {
            case BANNER:
                startBannerAds(activity);
                break;



        }
    }


    /**
     * Both runnables are posted to the UI thread in order. The load starts first but completes
     * asynchronously, so the show step uses whatever ad was stored before this call. Unlike the
     * other load methods, the caller supplies the request.
     */
    public  static void showInterstitialAndLoadNewOne(final Activity pActivity, final AdRequest pAdRequest) {
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAd.load(pActivity,INTERSTITIAL_ID, pAdRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                ResourceManager.getInstance().mInterstitialAd = null;
                            }
                        });
            }


        });
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInterstitialAd(pActivity);
            }
        });

    }

    public static boolean isNetworkAvailable(Context context) {
		// getActiveNetworkInfo returns null when there is no default network, so any reported
		// network counts, without checking whether it is connected.
		final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo network = manager.getActiveNetworkInfo();
		return (network != null);
	} 
	

	// Hides the banner ad
	public static void hideBanner() {
		// GameResources.activity must be set before this runs; the visibility change is posted to
		// the UI thread because views may only be changed there.
		GameResources.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
							mAdView.setVisibility(View.GONE);
			}
		});
	}

	// Shows the banner ad
	public static void showBanner() {
		GameResources.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});
    }
}
