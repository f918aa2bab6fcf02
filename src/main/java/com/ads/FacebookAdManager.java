package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry that keeps one holder per placement name for each ad type (banner,
 * interstitial, native).
 */
public class FacebookAdManager {

    private Context appContext;

    private Map<String, BannerAdHolder> bannerAds = new HashMap<>();
    private Map<String, NativeAdHolder> nativeAds = new HashMap<>();
    private Map<String, InterstitialAdHolder> interstitialAds = new HashMap<>();


    private static FacebookAdManager instance;
    private FacebookAdManager(Context context){
        // Keeps the application context, so the long-lived singleton never holds an activity.
        this.appContext = context.getApplicationContext();
    }
    /**
     * Only the context from the first call is used. Later arguments are ignored once the instance
     * exists.
     */
    public static FacebookAdManager getInstance(Context context){
        if(instance == null){
            instance = new FacebookAdManager(context);
        }
        return instance;
    }

    /**
     * False for a null id, an unknown id or a null holder.
     */
    private boolean isNativeCached(String placementId){
        if(placementId == null) return false;
        if(nativeAds == null) return false;
        if(!nativeAds.containsKey(placementId)) return false;
        return nativeAds.get(placementId) != null && nativeAds.get(placementId).isAdReady();
    }

    public boolean isInterstitialCached(String placementId){
        if(placementId == null) return false;
        if(interstitialAds == null) return false;
        if(!interstitialAds.containsKey(placementId)) return false;
        return interstitialAds.get(placementId) != null && interstitialAds.get(placementId).isCached();
    }

    private boolean isBannerCached(String placementId){
        if(placementId == null) return false;
        if(bannerAds == null) return false;
        if(!bannerAds.containsKey(placementId)) return false;
        return bannerAds.get(placementId) != null && bannerAds.get(placementId).isCached();
    }

    private void showBannerAd(final String placementId, ViewGroup container, String size, AdListener callback, boolean isEnabled, AdListener fallbackCallback, boolean manualShow){
        Log.d("FacebookAd", "showBanner");

        BannerAdHolder adHolder = null;
        if(bannerAds.containsKey(placementId)){
            adHolder = bannerAds.get(placementId);
        }
        // A holder is reused while it has a ready ad or a load in flight. Otherwise it is
        // replaced, so a failed or already-shown holder never blocks a fresh load.
        if(adHolder == null || (!adHolder.isCached() && !adHolder.isLoading())){
            adHolder = new BannerAdHolder();
            bannerAds.put(placementId, adHolder);
        }
        adHolder.showBanner(appContext, placementId, container,size, callback, isEnabled, fallbackCallback, manualShow);
        AnalyticsLogger.getInstance(appContext).logEventWithDebug("FacebookAdshowBanner", placementId);
    }

    private void showInterstitialAd(final String placementId, AdListener callback, boolean isEnabled, AdListener fallbackCallback, boolean manualShow){
        Log.d("FacebookAd", "showInterstitialAd");
        InterstitialAdHolder adHolder = null;
        if(interstitialAds.containsKey(placementId)){
            adHolder = interstitialAds.get(placementId);
        }
        if(adHolder == null || (!adHolder.isCached() && !adHolder.isLoading())){
            adHolder = new InterstitialAdHolder();
            interstitialAds.put(placementId, adHolder);
        }
        adHolder.showInterstitial(appContext, placementId, callback, isEnabled, fallbackCallback, manualShow);
        AnalyticsLogger.getInstance(appContext).logEventWithDebug("FacebookAdshowInterstitialAd", placementId);
    }

    private void showNativeAd(final String placementId, ViewGroup container, int layoutId, AdListener callback, boolean isEnabled, AdListener fallbackCallback, boolean manualShow){
        Log.d("FacebookAd", "showNativeAd");
        NativeAdHolder adHolder = null;
        if(nativeAds.containsKey(placementId)){
            adHolder = nativeAds.get(placementId);
        }
        if(adHolder == null || (!adHolder.isAdReady() && !adHolder.isLoading())){
            adHolder = new NativeAdHolder();
            nativeAds.put(placementId, adHolder);
        }
        adHolder.showAd(appContext, placementId, container, layoutId, callback, isEnabled, fallbackCallback, manualShow);
        AnalyticsLogger.getInstance(appContext).logEventWithDebug("FacebookAdshowNativeAd", placementId);
    }

    public void showAd(AdPlacement placement, AdLoader.ShowOptions options){
        // Defaults: no fallback callback, and auto-show is not suppressed.
        showAd(placement, options, null, false);
    }

    public void showAd(AdPlacement placement, AdLoader.ShowOptions options, AdListener fallbackCallback, boolean manualShow){
        Log.d("FacebookAd", "showAd");
        if(placement != null){
            // 1 = banner, 2 = interstitial, 3 = native
            switch (placement.getLimit()){
                case 1:
                    // The config name is the placement id, and its ad size is the banner size
                    // string, for example "320x50".
                    showBannerAd(placement.getName(), options.getContainer(), placement.getAdSize(), options.getListener(), placement.isEnabled(), fallbackCallback, manualShow);
                    break;
                case 2:
                    showInterstitialAd(placement.getName(), options.getListener(), placement.isEnabled(), fallbackCallback, manualShow);
                    break;
                case 3:
                    showNativeAd(placement.getName(), options.getContainer(), options.getLayoutId(), options.getListener(), placement.isEnabled(), fallbackCallback, manualShow);
                    break;
            }
        }

    }

    public boolean isCached(String placementId){
        // True if any ad type has a ready ad under this id.
        return isBannerCached(placementId) || isNativeCached(placementId) || isInterstitialCached(placementId);
    }

}
