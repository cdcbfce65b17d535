// Stand-in for Google Mobile Ads' AdView (the ad service is not rebuilt): a plain view that shows
// no ad; a load is answered on the main thread with a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context pContext) {
        super(pContext);
    }

    public AdView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }

    public void setAdSize(AdSize pAdSize) {
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void loadAd(AdRequest pAdRequest) {
        // Only a log line is posted; unlike Google Mobile Ads, no ad is fetched or drawn.
        post(() -> Log.i("Ads", "banner loaded"));
    }
}
