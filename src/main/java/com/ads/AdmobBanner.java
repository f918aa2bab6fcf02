/*
 * Loads and holds one Admob banner view for one ad unit and decides whether to place it in a
 * container. show either reuses a view that finished loading earlier and still has no parent, or
 * starts a new load when none is in progress. Results go to extListener when one is set and
 * otherwise to appListener, never to both. The loading and loaded flags, together with whether the
 * view has a parent, make up the state that isCached and isLoading report to AdmobManager.
 * AdmobManager builds a new AdmobBanner once a banner is neither cached nor loading.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdmobBanner {
    private final static String TAG = AdmobBanner.class.getSimpleName();

    /**
     * Maps the configured size string to a BannerSize. Null and any unrecognized string fall back
     * to SMART_BANNER; for example, "728x90_as" gives BANNER_728X90 but "728x90" gives
     * SMART_BANNER.
     */
    private BannerSize parseAdSize(String adSize) {
        if (adSize == null) {
            return BannerSize.SMART_BANNER;
        } else if (adSize.equals("320x50_mb")) {
            return BannerSize.BANNER_320X50;
        } else if (adSize.equals("468x60_as")) {
            return BannerSize.BANNER_468X60;
        } else if (adSize.equals("320x100_as")) {
            return BannerSize.BANNER_320X100;
        } else if (adSize.equals("728x90_as")) {
            return BannerSize.BANNER_728X90;
        } else if (adSize.equals("300x250_as")) {
            return BannerSize.BANNER_300X250;
        } else if (adSize.equals("160x600_as")) {
            return BannerSize.BANNER_160X600;
        } else if (adSize.equals("smart_banner")) {
            return BannerSize.SMART_BANNER;
        } else if (adSize.equals("fluid")) {
            return BannerSize.FLUID;
        } else if (adSize.equals("search_v2")) {
            return BannerSize.SEARCH_V2;
        } else {
            return BannerSize.SMART_BANNER;
        }
    }

    /**
     * Created in the load branch and kept after loading so that a later show can reuse it.
     */
    private BannerAdView adView = null;
    private AdListener appListener;
    private AdListener extListener;
    private ViewGroup container;
    /**
     * loading blocks a second load while one is in flight. loaded is set when a load succeeds and
     * cleared when the view is attached or a load fails, so it means loaded but not yet placed.
     */
    private boolean loading = false;
    private boolean loaded = false;
    /**
     * True when the caller wants the view kept rather than attached. It is set again on every
     * show, so callbacks of a load already in flight read the latest value.
     */
    private boolean noAutoAttach;

    public void show(final Context context, final String placementName,
                     ViewGroup container, String adSize, AdListener appListener, final boolean isAutoAdd,
                     AdListener extListener,
                     boolean noAutoAttach) {
        // Listeners, container and noAutoAttach are stored on every call before branching. A load
        // still in flight therefore reports to the newest listeners and uses the newest container.
        this.appListener = appListener;
        this.extListener = extListener;
        this.container = container;
        this.noAutoAttach = noAutoAttach;
        Log.d(TAG, "showAd");
        if (isCached()) {
            Log.d(TAG, "cached");
            AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerCache", placementName);
            if (extListener != null) {
                // A reused view is announced through onCached, not onLoaded.
                extListener.onCached(adView);
            } else if (appListener != null) {
                appListener.onCached(adView);
            }
            // Replaces the listener set during the original load. From here on, a further load on
            // this view only clears loading and logs; no onLoaded is sent.
            adView.setAdListener(new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    loading = false;
                    AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerLoaded", placementName);
                    Log.d(TAG, "banner onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    loading = false;
                    Log.d(TAG, "banner onAdFailedToLoad : " + i);
                    AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerFailed", placementName + ", " + i);
                    if (AdmobBanner.this.extListener != null) {
                        AdmobBanner.this.extListener.onAdFailed(i, "msg : " + i);
                    } else if (AdmobBanner.this.appListener != null) {
                        AdmobBanner.this.appListener.onAdFailed(i, "msg : " + i);
                    }
                }

                @Override
                public void onAdOpened() {
                    Log.d(TAG, "banner onAdOpened");
                    if (adView != null) {
                        Log.d(TAG, "banner onAdOpened not null");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerShow", placementName);
                        if (AdmobBanner.this.extListener != null) {
                            AdmobBanner.this.extListener.onOpened(adView);
                        } else if (AdmobBanner.this.appListener != null) {
                            AdmobBanner.this.appListener.onOpened(adView);
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    if (adView != null) {
                        Log.d(TAG, "banner onAdClosed");
                        if (AdmobBanner.this.extListener != null) {
                            Log.d(TAG, "banner extAdListener onAdClosed");
                            AdmobBanner.this.extListener.onClosed(adView);
                        } else if (AdmobBanner.this.appListener != null) {
                            Log.d(TAG, "banner appAdListener onAdClosed");
                            AdmobBanner.this.appListener.onClosed(adView);
                        }
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerClose", placementName);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (adView != null) {
                        Log.d(TAG, "banner onAdClicked");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerClick", placementName);
                        if (AdmobBanner.this.extListener != null) {
                            AdmobBanner.this.extListener.onClicked(adView);
                        } else if (AdmobBanner.this.appListener != null) {
                            AdmobBanner.this.appListener.onClicked(adView);
                        }
                    }
                }
            });
            // Attaches only when auto attach is allowed and the view is still unparented. The
            // container is emptied first, and clearing loaded keeps isCached false from then on.
            if (!this.noAutoAttach && isAutoAdd && adView != null && adView.getParent() == null) {
                if (container != null) {
                    AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerSelfShow", placementName);
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    loaded = false;
                }
            }
        } else {
            Log.d(TAG, "showBanner : " + loading);
            // A call made while a load is in flight starts nothing new; the listeners stored above
            // receive that load's result.
            if (!loading) {
                loading = true;
                loaded = false;
                adView = new BannerAdView(context);
                adView.setAdSize(parseAdSize(adSize));
                adView.setAdUnitId(placementName);
                adView.setAdListener(new AdListenerAdapter() {
                    @Override
                    public void onAdLoaded() {
                        Log.d(TAG, "adLoaded");
                        loading = false;
                        // loaded is set before the checks below; each check that fails goes
                        // through onAdFailedToLoad, which clears it again.
                        loaded = true;
                        if (adView == null) {
                            onAdFailedToLoad(-12);
                            return;
                        } else if (!AdmobBanner.this.noAutoAttach && isAutoAdd && adView.getParent() != null) {
                            onAdFailedToLoad(-2);
                            return;
                        } else if (!AdmobBanner.this.noAutoAttach && isAutoAdd && AdmobBanner.this.container == null) {
                            onAdFailedToLoad(-4);
                            return;
                        } else {
                            AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerLoaded", placementName);
                            // The listener hears onLoaded before the view is attached, so at that
                            // moment the view may still have no parent.
                            if (AdmobBanner.this.extListener != null) {
                                AdmobBanner.this.extListener.onLoaded(adView);
                            } else if (AdmobBanner.this.appListener != null) {
                                AdmobBanner.this.appListener.onLoaded(adView);
                            }
                            if (!AdmobBanner.this.noAutoAttach && isAutoAdd) {
                                AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerSelfShow", placementName);
                                if (adView.getParent() == null) {
                                    AdmobBanner.this.container.removeAllViews();
                                    AdmobBanner.this.container.addView(adView);
                                    AdmobBanner.this.container.setVisibility(View.VISIBLE);
                                    loaded = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.d(TAG, "banner onAdFailedToLoad : " + i);
                        loaded = false;
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerFailed", placementName + ", " + i);
                        loading = false;
                        if (AdmobBanner.this.extListener != null) {
                            AdmobBanner.this.extListener.onAdFailed(i, "msg : " + i);
                        } else if (AdmobBanner.this.appListener != null) {
                            AdmobBanner.this.appListener.onAdFailed(i, "msg : " + i);
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d(TAG, "banner onAdOpened");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerOpened", placementName);
                        if (AdmobBanner.this.extListener != null) {
                            AdmobBanner.this.extListener.onOpened(adView);
                        } else if (AdmobBanner.this.appListener != null) {
                            AdmobBanner.this.appListener.onOpened(adView);
                        }
                    }

                    // This load-time listener only logs closes; close events reach the listeners
                    // only through the listener installed in the cached branch.
                    @Override
                    public void onAdClosed() {
                        Log.d(TAG, "banner onAdClosed");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerClose", placementName);
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "banner onAdClicked");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBannerClicked", placementName);
                        if (AdmobBanner.this.extListener != null) {
                            AdmobBanner.this.extListener.onClicked(adView);
                        } else if (AdmobBanner.this.appListener != null) {
                            AdmobBanner.this.appListener.onClicked(adView);
                        }
                    }
                });
                // The request carries only the builder defaults, and the analytics event marks
                // that the request was made, not its result.
                adView.loadAd(new AdRequest.Builder().build());
                AnalyticsLogger.getInstance(context).logEventWithDebug("admobShowBanner", placementName);
            }
        }
    }

    /**
     * A view counts as cached only while it exists, has no parent and loaded is true; attaching it
     * anywhere makes this false.
     */
    public boolean isCached() {
        return adView != null && adView.getParent() == null ? loaded : false;
    }

    public boolean isLoading() {
        return loading;
    }
}
