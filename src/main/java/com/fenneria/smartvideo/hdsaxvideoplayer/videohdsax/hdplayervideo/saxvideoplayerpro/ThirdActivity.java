/*
 * Shows the next screen in the flow after SecondActivity, with Start, rate and More App buttons
 * and the same ad arrangement. onCreate requests a native ad, and a banner only when the network
 * check passes; an error swaps each for a house tile that opens a store page. Each resume
 * schedules a new Unity initialization and interstitial two seconds later. Start shows the loaded
 * interstitial, or else Unity if ready, or else StartApp, and opens FourActivity in the same
 * click. The activity listens to its own interstitial, dropping it on dismissal, and onDestroy
 * cancels the pending reload and destroys the ads.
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
 * Implementing InterstitialAdListener lets loadAds register this activity, so
 * onInterstitialDismissed can null the field that showInterstitial checks.
 */
public class ThirdActivity extends AppCompatActivity implements InterstitialAdListener {



    //فيسبوك
    RelativeLayout nativeAdContainer;
    private InterstitialAd fbinterstitialAd;
    private NativeAd nativeAd;
    private AdView adView;
    /**
     * Tied to the creating thread's looper; it only runs the delayed loadAds, and onDestroy
     * removes everything it still holds.
     */
    private final Handler handler = new Handler();
    //فيسبوك





    public static  final UnityAdsListener unityAdsListener = new UnityAdsListener();
    RelativeLayout houseNativeAds;

    /**
     * Only Start, RateApp and MoreApp are looked up in onCreate; ShareApp is never assigned in
     * this class.
     */
    ImageView Start,RateApp,MoreApp,ShareApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        // The ad requests come first, and their callbacks use findViewById after the layout is
        // set.
        AdLoadNative();
        AdLoadBanner();

        Start = findViewById(R.id.start);
        RateApp = findViewById(R.id.rate);
        MoreApp = findViewById(R.id.more);



        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The ad is not awaited: FourActivity starts right after, in the same click.
               showInterstitial();
                Intent next = new Intent(ThirdActivity.this, FourActivity.class);
                startActivity(next);

            }
        });


        // Rate App
        RateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store details URL ends with this app's own package, so for package a.b it is
                // .../details?id=a.b.
                final String appName = getPackageName();//your application package name i.e play store application url
                final String uri = "https://play.google.com/store/apps/details?id=";
                final String url = uri + appName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });



        //More App
        MoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The developer page URL is built from MoreApps, for example developer?id=
                // followed by that value as it stands.
                final String appName = MainAds.MoreApps;// developer name on the play store
                final String uri = "https://play.google.com/store/apps/developer?id=";
                final String url = uri + appName;
                // Like the other links, this throws ActivityNotFoundException if no app can view
                // the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });


    }



    //فيسبوك
    private void AdLoadNative() {

            // Requested regardless of connectivity. On an error the house tile takes the place
            // of the nativeAds container.
            nativeAd = new NativeAd(this, MainAds.fb_Native);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                // Fires after a successful load, and is the first point where nativeAdContainer is
                // assigned on the success path.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Render the Native Ad Template
                    View nativeAdView = NativeAdView.render(ThirdActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                    // Add the Native Ad View to your ad container
                     nativeAdContainer = findViewById(R.id.nativeAds);
                     nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Any error code leads to the house tile, with no second request.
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
     * Hides nativeAds and reveals sNativeAds. Its click opens the store page for NativeAds4, which
     * differs from the package SecondActivity promotes in this slot.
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

                    final String appName = MainAds.NativeAds4;// package name of the promoted app
                    final String uri = "https://play.google.com/store/apps/details?id=";
                    final String url = uri + appName;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                }
            });


    }





    //Banner
    private void AdLoadBanner() {

        // Offline, no AdView is created, so adView stays null and both banner containers keep
        // their layout visibility.
        if (CheckInternet.isNetworkAvailable(this)) {
            //فيسبوك
            adView = new AdView(this, MainAds.fb_Banner, AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            final RelativeLayout adContainer = findViewById(R.id.ads2);

            // Add the ad view to your activity layout
            adContainer.addView(adView);
            // Request an ad
            adView.loadAd();
            // The error handler hides ads2 and shows ownBanner1, whose tap links to BannerAds2. On
            // success nothing changes, because adView was added to ads2 before loading.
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
                            final String appName = MainAds.BannerAds2;// package name of the promoted app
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



    //فيسبوك

    @Override
    protected void onResume()
    {
        super.onResume();
        // Every resume, including a return from FourActivity, queues one more reload. loadAds
        // destroys the older interstitial, so only the latest request survives.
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
        // The interstitial may be null after a dismissal or before the first delayed reload, hence
        // the check.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // nativeAd is assigned unconditionally in AdLoadNative, so no null check is needed here.
        nativeAd.destroy();
        super.onDestroy();
    }


    private void loadAds()
    {

        //تحميل فيسبوك
        UnityAds.initialize(this, MainAds.UnityAds, unityAdsListener);
        // The older interstitial is released first, so overlapping resumes keep at most one alive
        // in the field.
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

        // Once the field is null, showInterstitial skips the Audience branch until the next
        // loadAds recreates it.
        fbinterstitialAd.destroy();
        fbinterstitialAd = null;


    }

    /**
     * Load failures are ignored here; the unloaded object stays in the field and isAdLoaded()
     * steers showInterstitial onward.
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
        // Fallback order: the Audience interstitial if loaded, then Unity if ready, then StartApp
        // unconditionally, each preceded by the same toast.
        if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded())
        {
            Toast.makeText(ThirdActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            fbinterstitialAd.show();
        }
        else if (UnityAds.isReady())
        {
            Toast.makeText(ThirdActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            UnityAds.show(ThirdActivity.this);

        } else{
            Toast.makeText(ThirdActivity.this, "Ads Load...", Toast.LENGTH_SHORT).show();
            // The final branch has no readiness test, so a StartApp call happens whenever neither
            // earlier network is ready.
            StartAppAd.showAd(this);
        }
    }




    /**
     * Static, so it keeps no reference to a ThirdActivity; all four callbacks are empty.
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


}
