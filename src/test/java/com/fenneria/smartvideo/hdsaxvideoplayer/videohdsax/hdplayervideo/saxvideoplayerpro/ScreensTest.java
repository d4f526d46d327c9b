/*
 * Drives the app's two ad-bearing screens under Robolectric and checks them by the views they
 * show, the intents their buttons start and the log lines the ad classes write under their tags.
 * Each test sets static fill or ready flags before opening a screen, then advances the main looper
 * so posted load answers and the delayed interstitial reload run; the After method clears those
 * flags again. Most tests loop over both screens, resetting the log first where counts must start
 * from zero.
 */
package com.fenneria.smartvideo.hdsaxvideoplayer.videohdsax.hdplayervideo.saxvideoplayerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.unity3d.ads.UnityAds;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Both screens share the Start, Rate and ad-slot behaviour, so most tests run once for each.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(SecondActivity.class, ThirdActivity.class);
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=";

    /**
     * The flags are static, so a value set by one test would otherwise carry into later ones;
     * false is the no-fill, not-ready state.
     */
    @After
    public void noAdFillsAgain() {
        AdView.fills = NativeAd.fills = InterstitialAd.fills = UnityAds.ready = false;
    }

    /**
     * Setup runs create, start and resume; idle then runs tasks already due, such as the ad load
     * answers, but not the reload delayed by 2000 ms.
     */
    private static ActivityController<? extends Activity> start(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Activity open(Class<? extends Activity> screen) {
        return start(screen).get();
    }

    /** Lets the reload posted 2000 ms after a resume run, with its answers. */
    private static void afterReload() {
        // 2500 ms passes the 2000 ms delay, and the answer that reload posts also runs within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    /**
     * getNextStartedActivity takes the intent off the queue; if the click started nothing it
     * returns null and the test fails with an exception.
     */
    private static String opened(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * Counts by substring, so " shown" matches the interstitial's "... shown" line; counts grow
     * until ShadowLog.reset.
     */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    private static void clickStart(Activity activity) {
        activity.findViewById(R.id.start).performClick();
        // Every Start click shows this toast, whichever ad (if any) then shows.
        assertEquals("Ads Load...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherOpensStartScreenWithButtonsAndAdSlots() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks which class the manifest
        // names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SecondActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(SecondActivity.class, launch).setup().get();
        for (int id : new int[] {R.id.start, R.id.rate}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertNotNull(activity.findViewById(R.id.nativeAds));
        assertNotNull(activity.findViewById(R.id.ads2));
    }

    @Test
    public void startShowsToastAndOpensTheNextScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            clickStart(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Second leads to Third, Third leads to Four.
            Class<?> expected = screen == SecondActivity.class ? ThirdActivity.class : FourActivity.class;
            assertEquals(expected.getName(), next.getComponent().getClassName());
            // Sets the started screen up with that very intent, so a failure to create it fails
            // the test.
            Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup();
        }
        // No flag is set, so on each of the two screens Start falls through to StartApp once; the
        // log is not reset, giving 2.
        assertEquals(2, logged("StartApp", "no ad to show"));
    }

    @Test
    public void startPrefersLoadedInterstitialThenReadyUnityThenStartApp() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Resetting per screen keeps the counts below screen-specific.
            ShadowLog.reset();
            InterstitialAd.fills = UnityAds.ready = true;
            Activity activity = open(screen);
            // Without this wait no interstitial has been requested, so the first click could not
            // show one.
            afterReload();

            clickStart(activity);
            assertEquals(1, logged("AudienceNetwork", " shown"));
            assertEquals(0, logged("UnityAds", "ad shown"));

            // Dismissed, the interstitial is dropped until the next resume.
            clickStart(activity);
            // Still 1: the second click went to Unity, as the dismissed interstitial no longer
            // counts as loaded.
            assertEquals(1, logged("AudienceNetwork", " shown"));
            assertEquals(1, logged("UnityAds", "ad shown"));

            UnityAds.ready = false;
            clickStart(activity);
            // With Unity not ready the third click reaches StartApp, and Unity's count stays at 1.
            assertEquals(1, logged("UnityAds", "ad shown"));
            assertEquals(1, logged("StartApp", "no ad to show"));
        }
    }

    @Test
    public void eachResumeReloadsTheInterstitial2000MsLater() {
        String interstitial = "interstitial " + MainAds.fb_Interstitial;
        for (Class<? extends Activity> screen : SCREENS) {
            ShadowLog.reset();
            ActivityController<? extends Activity> controller = start(screen);
            // At 1500 ms the reload is not yet due, so nothing interstitial has been logged.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(0, logged("AudienceNetwork", "interstitial"));

            // Now 4000 ms in, past the 2000 ms mark.
            afterReload();
            assertEquals(1, logged("UnityAds", "initialised with game " + MainAds.UnityAds));
            assertEquals(1, logged("AudienceNetwork", interstitial + " loads"));

            // A new resume schedules another reload; the earlier ad is destroyed before the second
            // load.
            controller.pause().resume();
            afterReload();
            assertEquals(1, logged("AudienceNetwork", interstitial + " destroyed"));
            assertEquals(2, logged("AudienceNetwork", interstitial + " loads"));

            // Left within 2000 ms of a resume: the loaded one is destroyed and no reload follows.
            controller.pause().resume().pause().stop().destroy();
            // Waiting past the 2000 ms mark shows the pending reload never loads after destroy.
            afterReload();
            assertEquals(2, logged("AudienceNetwork", interstitial + " destroyed"));
            assertEquals(2, logged("AudienceNetwork", interstitial + " loads"));
        }
    }

    @Test
    public void rateAndMoreAppsOpenTheirStorePages() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            assertEquals(DETAILS + activity.getPackageName(), opened(activity, R.id.rate));
        }
        // Only ThirdActivity is checked for the More button.
        assertEquals("https://play.google.com/store/apps/developer?id=" + MainAds.MoreApps,
                opened(open(ThirdActivity.class), R.id.more));
    }

    /** A filled ad goes into its slot; else the slot is gone and the house tile opens its store page. */
    private static void adFillsSlotElseHouseTileOpens(Class<? extends Activity> screen, Consumer<Boolean> fills,
            int slot, int houseTile, String promoted) {
        // Sets the static fill flag so the next load answers onAdLoaded.
        fills.accept(true);
        Activity filled = open(screen);
        // Exactly one child: the rendered ad view added to the slot.
        assertEquals(1, ((ViewGroup) filled.findViewById(slot)).getChildCount());
        assertEquals(View.GONE, filled.findViewById(houseTile).getVisibility());

        // With the flag false the load answers onError instead.
        fills.accept(false);
        Activity failed = open(screen);
        assertEquals(View.GONE, failed.findViewById(slot).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(houseTile).getVisibility());
        assertEquals(DETAILS + promoted, opened(failed, houseTile));
    }

    @Test
    public void nativeAdAndBannerFillTheirSlotsElseHouseTilesOpenTheirStorePages() {
        // Each screen promotes a different app: SecondActivity uses NativeAds3 and BannerAds1,
        // ThirdActivity uses NativeAds4 and BannerAds2.
        adFillsSlotElseHouseTileOpens(SecondActivity.class, fill -> NativeAd.fills = fill,
                R.id.nativeAds, R.id.sNativeAds, MainAds.NativeAds3);
        adFillsSlotElseHouseTileOpens(ThirdActivity.class, fill -> NativeAd.fills = fill,
                R.id.nativeAds, R.id.sNativeAds, MainAds.NativeAds4);
        // Online, as Robolectric is by default.
        adFillsSlotElseHouseTileOpens(SecondActivity.class, fill -> AdView.fills = fill,
                R.id.ads2, R.id.ownBanner1, MainAds.BannerAds1);
        adFillsSlotElseHouseTileOpens(ThirdActivity.class, fill -> AdView.fills = fill,
                R.id.ads2, R.id.ownBanner1, MainAds.BannerAds2);

        for (Class<? extends Activity> screen : SCREENS) {
            ShadowLog.reset();
            // Destroying a screen must destroy its native ad and banner once each.
            start(screen).pause().stop().destroy();
            assertEquals(1, logged("AudienceNetwork", "native " + MainAds.fb_Native + " destroyed"));
            assertEquals(1, logged("AudienceNetwork", "banner " + MainAds.fb_Banner + " destroyed"));
        }
    }

    @Test
    public void offlineNoBannerIsRequestedAndTheSlotsKeepTheLayout() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Available but disconnected: isConnected is false, so CheckInternet treats it like no
        // network at all (null).
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        for (NetworkInfo network : new NetworkInfo[] {null, disconnected}) {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            for (Class<? extends Activity> screen : SCREENS) {
                Activity activity = open(screen);
                ViewGroup banner = activity.findViewById(R.id.ads2);
                // No banner view was added, yet the slot stays visible and the house banner stays
                // hidden.
                assertEquals(0, banner.getChildCount());
                assertEquals(View.VISIBLE, banner.getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.ownBanner1).getVisibility());
            }
        }
        // Zero means no banner load was logged on either screen under either offline state.
        assertEquals(0, logged("AudienceNetwork", "banner"));
    }
}
