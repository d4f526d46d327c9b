/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Supplier;

/** What the stand-in ads share: nothing is requested, and a load is answered later on the main looper. */
final class Network {

    static final String TAG = "AudienceNetwork";

    private Network() {
    }

    /** Answers onAdLoaded when the ad fills, else onError, to whichever listener the ad has by then. */
    static void answerLater(Ad ad, boolean fills, Supplier<? extends AdListener> listeners) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = listeners.get();
            if (listener == null) {
                return;
            }
            if (fills) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError());
            }
        });
    }

    /** A view's pixel height for a height in dp. */
    static int pixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
