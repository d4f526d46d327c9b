/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad; once filled, show() reports it displayed and at once dismissed. */
public class InterstitialAd implements Ad {

    /** No interstitial fills unless a test sets this. */
    public static boolean fills;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(Network.TAG, "interstitial " + placementId + " loads");
        boolean willFill = fills;
        // Loaded once the answer arrives, unless the ad was destroyed before that.
        Network.answerLater(this, willFill, () -> {
            loaded = willFill && listener != null;
            return listener;
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(Network.TAG, "interstitial " + placementId + " shown");
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    /** A destroyed ad is no longer loaded and tells its listener nothing more. */
    public void destroy() {
        Log.i(Network.TAG, "interstitial " + placementId + " destroyed");
        listener = null;
        loaded = false;
    }
}
