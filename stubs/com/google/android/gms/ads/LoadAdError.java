// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String mMessage;

    public LoadAdError(String pMessage) {
        mMessage = pMessage;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + mMessage;
    }
}
