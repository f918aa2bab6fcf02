/*
 * Routes an Admob placement to the handler for its ad type and keeps one handler per ad unit id
 * and type in four maps. Each show method reuses the stored handler while it is ready or still
 * loading; otherwise it stores a fresh handler under the same id before calling it. isCached is
 * true if any of the four handlers stored for an id reports ready, and it is the check that
 * AdLoader's cache scan uses.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class AdmobManager {
    private Context context;

    private Map<String, AdmobBanner> bannerAds = new HashMap<>();
    private Map<String, InterstitialAdManager> interstitialAds = new HashMap<>();
    private Map<String, RewardAdManager> rewardedAds = new HashMap<>();
    private Map<String, NativeAdManager> nativeAds = new HashMap<>();

    private static AdmobManager instance = null;

    private AdmobManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The application context from the first call is kept; contexts passed on later calls are
     * ignored.
     */
    public static AdmobManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdmobManager(context);
        }
        return instance;
    }

    private void showNativeAd(String adUnitId, ViewGroup viewGroup, int layoutId, AdListener appListener, boolean isAutoShow, AdListener extListener, boolean isOnlyCache) {
        Log.d("AdmobAd", "showNativeAd");
        NativeAdManager manager = null;
        if (nativeAds.containsKey(adUnitId)) {
            manager = nativeAds.get(adUnitId);
        }
        // A handler that reports neither ready nor loading is replaced in the map by a new one
        // before the show call.
        if (manager == null || (!manager.isReady() && !manager.isLoading())) {
            manager = new NativeAdManager();
            nativeAds.put(adUnitId, manager);
        }
        manager.showAd(context, adUnitId, viewGroup, layoutId, appListener, isAutoShow, extListener, isOnlyCache);
        AnalyticsLogger.getInstance(context).logEventWithDebug("AdmobAdshowNativeAd", adUnitId);
    }

    private void showBanner(String adUnitId, ViewGroup container, String adSize, AdListener appListener, boolean isAutoShow, AdListener extListener, boolean isOnlyCache) {
        Log.d("AdmobAd", "showBanner");
        AdmobBanner manager = null;
        if (bannerAds.containsKey(adUnitId)) {
            manager = bannerAds.get(adUnitId);
        }
        // For banners, ready means isCached. Once a banner has been attached it is no longer
        // cached, so unless it is loading, the next call builds a new AdmobBanner and the attached
        // view stays with the old one.
        if (manager == null || (!manager.isCached() && !manager.isLoading())) {
            manager = new AdmobBanner();
            bannerAds.put(adUnitId, manager);
        }
        manager.show(context, adUnitId, container, adSize, appListener, isAutoShow, extListener, isOnlyCache);
    }

    private void showInterstitialAd(String adUnitId, AdListener appListener, boolean isAutoShow, AdListener extListener, boolean isOnlyCache) {
        Log.d("AdmobAd", "showInterstitialAd");

        InterstitialAdManager manager = null;

        if (interstitialAds.containsKey(adUnitId)) {
            manager = interstitialAds.get(adUnitId);
        }

        if (manager == null || (!manager.isReady() && !manager.isLoading())) {
            manager = new InterstitialAdManager();
            interstitialAds.put(adUnitId, manager);
        }

        manager.showAd(context, adUnitId, appListener, isAutoShow, extListener, isOnlyCache);
        AnalyticsLogger.getInstance(context).logEventWithDebug("AdmobAdshowInterstitialAd", adUnitId);
    }

    private void showRewardedAd(String adUnitId, AdListener appListener, boolean isAutoShow, AdListener extListener, boolean isOnlyCache) {
        Log.d("AdmobAd", "showRewardedAd");
        RewardAdManager manager = null;

        if (rewardedAds.containsKey(adUnitId)) {
            manager = rewardedAds.get(adUnitId);
        }

        if (manager == null || (!manager.isReady() && !manager.isLoading())) {
            manager = new RewardAdManager();
            rewardedAds.put(adUnitId, manager);
        }

        manager.showRewardAd(context, adUnitId, appListener, isAutoShow, extListener, isOnlyCache);
        AnalyticsLogger.getInstance(context).logEventWithDebug("AdmobAdshowRewardedAd", adUnitId);
    }

    /**
     * Null ids and ids with no stored handler count as not ready.
     */
    private boolean isBannerReady(String adUnitId) {
        return adUnitId != null && bannerAds != null && bannerAds.containsKey(adUnitId)
                && bannerAds.get(adUnitId) != null
                && bannerAds.get(adUnitId).isCached();
    }

    private boolean isInterstitialReady(String adUnitId) {
        return adUnitId != null && interstitialAds != null && interstitialAds.containsKey(adUnitId)
                && interstitialAds.get(adUnitId) != null
                && interstitialAds.get(adUnitId).isReady();
    }

    private boolean isNativeReady(String adUnitId) {
        return adUnitId != null && nativeAds != null && nativeAds.containsKey(adUnitId)
                && nativeAds.get(adUnitId) != null
                && nativeAds.get(adUnitId).isReady();
    }

    private boolean isRewardedReady(String adUnitId) {
        return adUnitId != null && rewardedAds != null && rewardedAds.containsKey(adUnitId)
                && rewardedAds.get(adUnitId) != null
                && rewardedAds.get(adUnitId).isReady();
    }

    /**
     * Both shorter overloads default extListener to null and isOnlyCache to false, so callbacks go
     * to the options listener and a banner may attach itself.
     */
    public void showAd(final AdPlacement placement, AdLoader.ShowOptions options) {
        Log.d("AdmobAd", "showAd");
        showAd(placement, options, null);
    }

    public void showAd(final AdPlacement placement, AdLoader.ShowOptions options, AdListener extListener) {
        Log.d("AdmobAd", "showAd");
        showAd(placement, options, extListener, false);
    }

    /**
     * placement.getLimit() picks the ad type, and placement.isEnabled() is passed on as the
     * auto-show flag; isOnlyCache reaches AdmobBanner as noAutoAttach. A null placement or a limit
     * outside 1 to 4 does nothing.
     */
    public void showAd(final AdPlacement placement, AdLoader.ShowOptions options, AdListener extListener, boolean isOnlyCache) {
        Log.d("AdmobAd", "showAd");
        if (placement == null) {
            return;
        }
        switch (placement.getLimit()) {
            case 1: // banner
                // options is dereferenced here, so it must not be null for any of the four ad
                // types.
                showBanner(placement.getName(), options.getContainer(), placement.getAdSize(), options.getListener(), placement.isEnabled(), extListener, isOnlyCache);
                break;
            case 2: // interstitial
                showInterstitialAd(placement.getName(), options.getListener(), placement.isEnabled(), extListener, isOnlyCache);
                break;
            case 3: // native
                showNativeAd(placement.getName(), options.getContainer(), options.getLayoutId(), options.getListener(), placement.isEnabled(), extListener, isOnlyCache);
                break;
            case 4: // rewarded
                showRewardedAd(placement.getName(), options.getListener(), placement.isEnabled(), extListener, isOnlyCache);
                break;
            default:
                break;
        }
    }

    /**
     * An id that is ready in any of the four maps counts as cached, whichever ad type the
     * placement uses.
     */
    public boolean isCached(String adUnitId) {
        return isBannerReady(adUnitId) || isInterstitialReady(adUnitId)
                || isNativeReady(adUnitId) || isRewardedReady(adUnitId);
    }
}
