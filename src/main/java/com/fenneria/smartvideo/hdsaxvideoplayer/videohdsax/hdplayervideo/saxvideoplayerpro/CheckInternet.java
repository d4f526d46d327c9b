package com.fenneria.smartvideo.hdsaxvideoplayer.videohdsax.hdplayervideo.saxvideoplayerpro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the activities whether a banner request is worth making.
 */
public class CheckInternet {

    /** True when the active network is there and connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
