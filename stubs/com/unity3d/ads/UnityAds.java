/* Stand-in for the Unity Ads SDK (an ad service that can't be had here): only what the app calls. */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {

    static final String TAG = "UnityAds";

    /** Never ready unless a test sets this. */
    public static boolean ready;

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        Log.i(TAG, "initialised with game " + gameId);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        Log.i(TAG, "ad shown");
    }
}
