/*
 * Holds the ad-network identifiers and promoted package names that SecondActivity and
 * ThirdActivity read. They are public, static and non-final, so any code can reassign them.
 * fb_Native, fb_Banner and fb_Interstitial are passed to the Audience Network requests, and
 * UnityAds is passed to UnityAds.initialize. The BannerAds, NativeAds and MoreApps entries are
 * appended to Play store URLs when a house ad or button is tapped.
 */
package com.fenneria.smartvideo.hdsaxvideoplayer.videohdsax.hdplayervideo.saxvideoplayerpro;

public class MainAds {

    public static String Start_Ads = "YOUR_STARTAPP_APP_ID";
    public static String  UnityAds = "YOUR_UNITY_GAME_ID";


    public static String admob_Banner = "YOUR_ADMOB_BANNER_ID";
    public static String admob_Interstitial = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String admob_Native = "YOUR_ADMOB_NATIVE_ID";
    /**
     * Appended after developer?id= in ThirdActivity's More App button, so it must already be in
     * URL query form; a plus sign there reads as a space.
     */
    public static String MoreApps = "Example+Apps+Team";
    public static String PrivacyPolicy = "https://docs.google.com/document/d/YOUR_DOCUMENT_ID/edit";

    public static String fb_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fb_Native = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String fb_Interstitial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    



    /**
     * Each BannerAdsN and NativeAdsN value is a package name used as the id= of a store details
     * page. SecondActivity links BannerAds1 and NativeAds3, and ThirdActivity links BannerAds2 and
     * NativeAds4.
     */
    public static String BannerAds1 = "apkseditor.apkdecoder.apkeditor.apkeditorapp";
    public static String BannerAds2 = "com.videocallprank.fakevideocall";
    public static String BannerAds3 = "livemotionphoto.photoinmotion.livephotomotion.livephotoinmotion";
    public static String BannerAds4 = "multicast.mirroringtvscreen";
    public static String BannerAds5 = "com.videocallprank.fakevideocall";
    
    public static String NativeAds1 = "apkseditor.apkdecoder.apkeditor.apkeditorapp";
    public static String NativeAds2 = "com.vodeophotolocker.hidephotovideopro";
    public static String NativeAds3 = "dualscreen.phonescreenmirroring";
    public static String NativeAds4 = "com.whatsstatussaver.statussaverwhatsapp.saveimagevideos";
    public static String NativeAds5 = "tictactoe.tictactoeapp.tictactoemaster";
    
    
    
}
