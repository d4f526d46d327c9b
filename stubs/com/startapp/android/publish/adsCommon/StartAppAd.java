/* Stand-in for the StartApp SDK (an ad service that can't be had here): only what the app calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /** Nothing reaches the network here, so no ad is shown; the call is only logged. */
    public static void showAd(Context context) {
        Log.i("StartApp", "no ad to show");
    }
}
