/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** A native ad, shown through NativeAdView.render once it has loaded. */
public class NativeAd implements Ad {

    /** No native ad fills unless a test sets this. */
    public static boolean fills;

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(Network.TAG, "native " + placementId + (fills ? " fills" : " has no fill"));
        Network.answerLater(this, fills, () -> listener);
    }

    /** A destroyed native ad tells its listener nothing more. */
    public void destroy() {
        Log.i(Network.TAG, "native " + placementId + " destroyed");
        listener = null;
    }
}
