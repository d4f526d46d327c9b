/* Stand-in for the Audience Network SDK (an ad service that can't be had here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/** A banner: a plain view as high as its size, coloured once an ad fills it. */
public class AdView extends View implements Ad {

    /** No banner fills unless a test sets this. */
    public static boolean fills;

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Network.pixels(context, size.heightDp)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(Network.TAG, "banner " + placementId + (fills ? " fills" : " has no fill"));
        if (fills) {
            setBackgroundColor(Color.LTGRAY);
        }
        Network.answerLater(this, fills, () -> listener);
    }

    /** A destroyed banner tells its listener nothing more. */
    public void destroy() {
        Log.i(Network.TAG, "banner " + placementId + " destroyed");
        listener = null;
    }
}
