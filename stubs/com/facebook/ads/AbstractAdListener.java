/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

/** A listener that ignores whatever it is not overridden for. */
public abstract class AbstractAdListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
