/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

/** What every Audience Network listener hears. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
