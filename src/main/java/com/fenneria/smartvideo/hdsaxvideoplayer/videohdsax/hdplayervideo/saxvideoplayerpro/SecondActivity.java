/*
 * Shows a start screen with a Start button and a rate button, surrounded by ads. onCreate requests
 * a native ad, and also a banner when the network check passes; if either request errors, a house
 * tile linking to a store page takes its place. Each resume schedules a new Unity initialization
 * and a fresh interstitial two seconds later. Tapping Start shows the first full-screen ad that is
 * available, trying the interstitial, then Unity, then StartApp, and opens ThirdActivity in the
 * same click. onDestroy cancels any pending reload and releases the ads.
 */
package com.fenneria.smartvideo.hdsaxvideoplayer.videohdsax.hdplayervideo.saxvideoplayerpro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own interstitial listener, so the dismiss callback below clears the field
 * that loadAds fills.
 */
public class SecondActivity extends AppCompatActivity implements InterstitialAdListener {

    //فيسبوك
    RelativeLayout nativeAdContainer;
    private InterstitialAd fbinterstitialAd;
    private NativeAd nativeAd;
    private AdView adView;
    /**
     * Bound to the thread that builds the activity; it is used only for the delayed loadAds in
     * onResume, and onDestroy clears it.
     */
    private final Handler handler = new Handler();
    //فيسبوك





    public static  final UnityAdsListener unityAdsListener = new UnityAdsListener();
    RelativeLayout houseNativeAds;

    ImageView Start,RateApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // Both ad requests start before the buttons are bound. Their callbacks look up views
        // later, which works because setContentView has already run.
        AdLoadNative();
        AdLoadBanner();

        Start = findViewById(R.id.start);
        RateApp = findViewById(R.id.rate);



        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // show() is not awaited: ThirdActivity is started in the same click whichever ad
               // branch ran.
               showInterstitial();
                Intent next = new Intent(SecondActivity.this, ThirdActivity.class);
                startActivity(next);

            }
        });


        // Rate App
        RateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appName = getPackageName();//your application package name i.e play store application url
                final String uri = "https://play.google.com/store/apps/details?id=";
                final String url = uri + appName;
                // If no installed app handles the https URL, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

    }



    //فيسبوك
    private void AdLoadNative() {

            // Loads without the network check the banner uses. Success adds the HEIGHT_300
            // template to nativeAds, and any error switches to the house tile.
            nativeAd = new NativeAd(this, MainAds.fb_Native);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                // The container is looked up here instead of in onCreate, so nativeAdContainer
                // stays null until this callback or the error path sets it.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Render the Native Ad Template
                    View nativeAdView = NativeAdView.render(SecondActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                    // Add the Native Ad View to your ad container
                    nativeAdContainer = findViewById(R.id.nativeAds);
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Every native load error, whatever its code, goes to the house tile; there is
                    // no retry.
                    showHouseNativeAds();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Request an ad
            nativeAd.loadAd();


    }



    /**
     * Visibility changes only here, so sNativeAds stays hidden whenever the native ad loads. A tap
     * opens the store page for NativeAds3, using the same URL pattern as the rate button.
     */
    private void showHouseNativeAds() {
        nativeAdContainer = findViewById(R.id.nativeAds);
        nativeAdContainer.setVisibility(View.GONE);

        houseNativeAds = findViewById(R.id.sNativeAds);
        houseNativeAds.setVisibility(View.VISIBLE);

        houseNativeAds.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final String appName = MainAds.NativeAds3;// package name of the promoted app
                final String uri = "https://play.google.com/store/apps/details?id=";
                final String url = uri + appName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

    }



    @Override
    protected void onResume()
    {
        super.onResume();
        // Posting on every resume means a return from ThirdActivity builds a new interstitial. Two
        // resumes within two seconds queue two runs, and the second run destroys the first one's
        // interstitial.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadAds();

            }
        }, 2000);



    }


    @Override
    protected void onDestroy()
    {
        // A reload still pending is dropped, and the ads are released with the screen.
        handler.removeCallbacksAndMessages(null);
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // No null check is needed, because AdLoadNative always assigns nativeAd during onCreate.
        nativeAd.destroy();
        super.onDestroy();
    }


    private void loadAds()
    {

        
        //تحميل فيسبوك
        UnityAds.initialize(this, MainAds.UnityAds, unityAdsListener);
        // The previous interstitial is released before it is replaced, so repeated resumes do not
        // leave earlier instances loaded.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }

        // create the interstitial ad
        fbinterstitialAd = new InterstitialAd(this, MainAds.fb_Interstitial);
        // set the ad listener
        fbinterstitialAd.setAdListener(this);
        // start loading ad from ad network
        fbinterstitialAd.loadAd();


        
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Once the field is cleared, showInterstitial falls through to Unity or StartApp until the
        // next delayed reload runs.
        fbinterstitialAd.destroy();
        fbinterstitialAd = null;


    }

    /**
     * A failed load leaves fbinterstitialAd non-null but not loaded, so isAdLoaded sends
     * showInterstitial to the next network.
     */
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


    private void showInterstitial()
    {
        // The networks are tried in a fixed order: the Audience interstitial only if loaded, then
        // Unity if ready, otherwise StartApp. The same toast appears in every branch.
        if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded())
        {
            Toast.makeText(SecondActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            fbinterstitialAd.show();
        }
        else if (UnityAds.isReady())
        {
            Toast.makeText(SecondActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            UnityAds.show(SecondActivity.this);

        } else{
            Toast.makeText(SecondActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            // StartApp is the last branch and is called without any readiness check.
            StartAppAd.showAd(this);
        }
    }




    /**
     * Declared static so it holds no reference to an activity, which suits the shared static field
     * above.
     */
    private static class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }


        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }




    //Banner
    private void AdLoadBanner() {

        // When offline, the whole banner block is skipped and ads2 and ownBanner1 keep their
        // layout visibility. adView then stays null, which is why onDestroy checks it.
        if (CheckInternet.isNetworkAvailable(this)) {
            //فيسبوك
            adView = new AdView(this, MainAds.fb_Banner, AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            final RelativeLayout adContainer = findViewById(R.id.ads2);

            // Add the ad view to your activity layout
            adContainer.addView(adView);
            // Request an ad
            adView.loadAd();
            // Only errors are handled: ads2 is hidden and ownBanner1 is shown with a store link to
            // BannerAds1. A successful load needs no callback, since adView is already in the
            // container.
            adView.setAdListener(new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    adContainer.setVisibility(View.GONE);
                    final RelativeLayout ownBanner1 = findViewById(R.id.ownBanner1);
                    ownBanner1.setVisibility(View.VISIBLE);
                    ownBanner1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String appName = MainAds.BannerAds1;// package name of the promoted app
                            final String uri = "https://play.google.com/store/apps/details?id=";
                            final String url = uri + appName;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    });
                }


            });



        }
    }



}
