// Stand-in for Google Mobile Ads' MobileAds: initialization completes on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context pContext, OnInitializationCompleteListener pListener) {
        // Completion is posted at once with an empty status, unlike Google Mobile Ads, whose
        // status reports each adapter.
        new Handler(Looper.getMainLooper()).post(() -> pListener.onInitializationComplete(new InitializationStatus() { }));
    }
}
