/*
 * Keeps one Facebook Audience Network banner AdView. Each call either reports a ready cached
 * banner or starts loading a new one, and the banner is put into a given container when automatic
 * showing is on. showBanner is the only entry point. Every call overwrites the stored container,
 * listeners and manual flag, and the SDK listener reads those fields when events arrive, so events
 * from a load started by an earlier call go to the latest call's listeners. The loading and loaded
 * flags decide between the cached path and a new request. Each event goes to the fallback listener
 * when one is set, otherwise to the primary one, never to both.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdHolder {
    private static final String TAG = BannerAdHolder.class.getSimpleName();

    private AdView adView;
    private ViewGroup adContainer;
    /**
     * Both are replaced on every showBanner call; a non-null fallback takes every event in place
     * of callback.
     */
    private AdListener callback, fallbackCallback;

    /**
     * True from the start of a request until the SDK reports success or error; while it is true,
     * showBanner starts no second request.
     */
    private boolean loading = false;
    /**
     * Set on success and cleared by any error, including the errors raised from inside onAdLoaded,
     * so a banner that failed those checks never counts as cached.
     */
    private boolean loaded = false;
    private boolean manualShow;

    /**
     * A banner is cached only while it is loaded, not invalidated by the SDK and not attached to
     * any parent; once it is added to a container it stops counting, so the next call loads a
     * fresh AdView.
     */
    public boolean isCached(){
        return adView != null && adView.getParent() == null
                && !adView.isAdInvalidated()
                && loaded;
    }

    public boolean isLoading(){
        return loading;
    }

    /**
     * Checks run in order, so the suffix decides before any split. Examples: null or "320x50"
     * gives BANNER_320_50; "300x250" gives RECTANGLE_HEIGHT_250; "728x90" gives BANNER_HEIGHT_90;
     * "300x600" gives new AdSize(300, 600).
     * Any parse failure, such as "abc", falls back to BANNER_320_50.
     */
    private AdSize parseAdSize(String size){
        AdSize adSize;
        if(size == null){
            adSize = AdSize.BANNER_320_50;
        } else if(size.equals("320x50")){
            adSize = AdSize.BANNER_320_50;
        } else if(size.endsWith("250")){
            adSize = AdSize.RECTANGLE_HEIGHT_250;
        } else if(size.endsWith("50")){
            adSize = AdSize.BANNER_HEIGHT_50;
        } else if(size.endsWith("90")){
            adSize = AdSize.BANNER_HEIGHT_90;
        } else {
            try{
                // A string with no x, such as "600", yields one element, so sizes[1] throws and
                // the catch picks the default.
                String[] sizes = size.split("x");
                adSize = new AdSize(Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
            } catch (Exception ex){
                adSize = AdSize.BANNER_320_50;
            }
        }
        return adSize;
    }

    public void showBanner(final Context context, final String placementId, ViewGroup container, String size, final AdListener listener, final boolean autoShow, AdListener fallback, boolean manualShow) {
        Log.d(TAG, "showAd");
        this.adContainer = container;
        this.callback = listener;
        this.fallbackCallback = fallback;
        this.manualShow = manualShow;
        // Cached path: report the existing view, swap its listener so later clicks and errors are
        // logged under this call's placement id, then optionally attach the view.
        if (isCached()) {
            Log.d(TAG, "cached");
            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerCached", placementId);
            if (fallbackCallback != null) {
                fallbackCallback.onCached(adView);
            } else if (callback != null) {
                callback.onCached(adView);
            }
            // This listener's onAdLoaded only updates the flags; it sends no onLoaded callback and
            // attaches nothing.
            adView.setAdListener(new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    loading = false;
                    loaded = false;
                    Log.e(TAG, "banner error : " + placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerFailed", placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                    if (fallbackCallback != null) {
                        fallbackCallback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                    } else if (callback != null) {
                        callback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "banner adClicked");
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerClicked", placementId);
                    if (fallbackCallback != null) {
                        fallbackCallback.onClicked(ad);
                    } else if (callback != null) {
                        callback.onClicked(ad);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    loading = false;
                    loaded = true;
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerLoaded", placementId);
                    Log.d(TAG, "banner adLoaded");
                }
            });
            if (!manualShow && autoShow) {
                // With a null container nothing is shown and no callback fires, unlike the load
                // path, which reports error -4.
                if (adView != null && adView.getParent() == null && adContainer != null) {
                    Log.d(TAG, "cache show");
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerSelfShow", placementId);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);
                    if (fallbackCallback != null) {
                        fallbackCallback.onOpened(adView);
                    } else if (callback != null) {
                        callback.onOpened(adView);
                    }
                }
            }
        } else {
            Log.d(TAG, "showBanner : " + loading);
            // A call made while a request is pending only stores its listeners, which the pending
            // listener will then notify.
            if (!loading) {
                loading = true;
                loaded = false;
                // Replaces the reference to any earlier AdView; an older banner already in a
                // container stays there until that container is cleared.
                adView = new AdView(context, placementId, parseAdSize(size));

                adView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        loading = false;
                        loaded = false;
                        Log.e(TAG, "banner error : " + placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerFailed", placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                        if (fallbackCallback != null) {
                            fallbackCallback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                        } else if (callback != null) {
                            callback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(TAG, "banner adClicked");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerClicked", placementId);
                        if (fallbackCallback != null) {
                            fallbackCallback.onClicked(ad);
                        } else if (callback != null) {
                            callback.onClicked(ad);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d(TAG, "banner adLoaded");
                        loading = false;
                        loaded = true;
                        // Each early exit goes through onError, which resets loaded to false, so a
                        // banner that cannot be shown is reported as failed instead of loaded.
                        if (adView == null) {
                            onError(ad, new AdError(-2, "ad error: adView had added"));
                            return;
                        }
                        // manualShow is read from the field, so a later call's flag applies, while
                        // autoShow is the value captured by the call that started the load.
                        // Example: with autoShow true and manualShow false, a view that already
                        // has a parent gives error -2 and a null container gives -4; in manual
                        // mode these checks are skipped and the loaded view stays cached.
                        if (!BannerAdHolder.this.manualShow && autoShow) {
                            if (adView.getParent() != null) {
                                onError(ad, new AdError(-2, "ad error: adView had added"));
                                return;
                            }
                            if (adContainer == null) {
                                onError(ad, new AdError(-4, "ad error: adContainer is null"));
                                return;
                            }
                        }
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBannerLoaded", placementId);
                        if (fallbackCallback != null) {
                            fallbackCallback.onLoaded(ad);
                        } else if (callback != null) {
                            callback.onLoaded(ad);
                        }
                        // onLoaded has already been sent at this point; onOpened follows only
                        // after the view is in the container.
                        if (!BannerAdHolder.this.manualShow && autoShow) {
                            if (adView.getParent() == null) {
                                adContainer.removeAllViews();
                                adContainer.addView(adView);
                                adContainer.setVisibility(View.VISIBLE);
                            }
                            if (fallbackCallback != null) {
                                fallbackCallback.onOpened(adView);
                            } else if (callback != null) {
                                callback.onOpened(adView);
                            }
                        }
                    }
                });
                // The listener is attached before loadAd, so the load result reaches it.
                adView.loadAd();
                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowBanner", placementId);
            }
        }
    }

}
