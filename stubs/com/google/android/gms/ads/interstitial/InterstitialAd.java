// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt): a load is
// answered on the main thread, with an ad when the device reports an active network and with an
// error when it doesn't; showing one only logs it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String mAdUnitId;

    private InterstitialAd(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public static void load(Context pContext, String pAdUnitId, AdRequest pAdRequest, InterstitialAdLoadCallback pCallback) {
        final ConnectivityManager manager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network presence alone decides the outcome; Google Mobile Ads can still fail to load
        // while online.
        final boolean online = manager.getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                pCallback.onAdLoaded(new InterstitialAd(pAdUnitId));
            } else {
                pCallback.onAdFailedToLoad(new LoadAdError("no network"));
            }
        });
    }

    public void show(Activity pActivity) {
        // Only logs; Google Mobile Ads opens a full-screen ad here.
        Log.i("Ads", "interstitial " + mAdUnitId + " shown");
    }
}
