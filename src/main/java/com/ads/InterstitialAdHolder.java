/*
 * Keeps one Facebook Audience Network interstitial. Each call either reports and optionally shows
 * an ad that is already loaded, or requests a new one that can be shown as soon as it loads.
 * showInterstitial stores the listeners and manual flag in fields on every call, and the SDK
 * listeners read them when events arrive, so the latest call's listeners receive events even for
 * an ad requested earlier. The shown flag and the SDK's isAdLoaded decide whether the cached path
 * or a new request runs. The shown flag is set right after show() and cleared when an ad loads.
 * The loading flag blocks a second request while one is pending. Each event goes to the fallback
 * listener if set, else to the primary one.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdHolder {
    private static final String TAG = InterstitialAdHolder.class.getSimpleName();

    private InterstitialAd interstitialAd;
    private AdListener callback, fallbackCallback;
    /**
     * Set right after show() so the same ad is not offered as cached again; only an onAdLoaded
     * clears it.
     */
    private boolean shown = false;
    /**
     * True from loadAd until onAdLoaded or onError; displaying or dismissing the ad does not touch
     * it.
     */
    private boolean loading = false;
    private boolean manualShow;

    /**
     * Cached means the SDK reports a loaded ad that this holder has not shown. Example: after an
     * auto-show, shown is true, so the next call takes the load path and creates a new
     * InterstitialAd.
     */
    public boolean isCached(){
        return interstitialAd != null && interstitialAd.isAdLoaded() && !shown;
    }

    public boolean isLoading(){
        return loading;
    }


    public void showInterstitial(final Context context, final String placementId, AdListener listener, final boolean autoShow, AdListener fallback, boolean manualShow) {
        this.callback = listener;
        this.fallbackCallback = fallback;
        this.manualShow = manualShow;
        Log.d(TAG, "showInterstitialAd");
        // Cached path: the listener is replaced before show(), so display, click and dismiss
        // events of this showing reach the current callbacks and are logged under this call's
        // placement id.
        if(isCached()){
            Log.d(TAG, "cached");
            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdLoadedCache", placementId);
            if (fallbackCallback != null) {
                fallbackCallback.onCached(interstitialAd);
            } else if (callback != null) {
                callback.onCached(interstitialAd);
            }
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    loading = false;
                    Log.e(TAG, "inter error: "+placementId+", "+adError.getErrorCode()+", "+adError.getErrorMessage());
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdFailed", placementId+", "+adError.getErrorCode()+", "+adError.getErrorMessage());
                    if (fallbackCallback != null) {
                        fallbackCallback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                    } else if (callback != null) {
                        callback.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    loading = false;
                    shown = false;
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdLoaded", placementId);
                    Log.d(TAG, "inter adLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    if(interstitialAd != null){
                        Log.d(TAG, "inter adClicked");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdClicked", placementId);
                        if (fallbackCallback != null) {
                            fallbackCallback.onClicked(interstitialAd);
                        } else if (callback != null) {
                            callback.onClicked(interstitialAd);
                        }
                    }

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdImpression", placementId);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.d(TAG, "inter adDislay");
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdOpened", placementId);
                    if(interstitialAd != null){
                        if (fallbackCallback != null) {
                            fallbackCallback.onOpened(interstitialAd);
                        } else if (callback != null) {
                            callback.onOpened(interstitialAd);
                        }
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.d(TAG, "inter adDismiss");
                    if (fallbackCallback != null) {
                        fallbackCallback.onClosed(interstitialAd);
                    } else if (callback != null) {
                        callback.onClosed(interstitialAd);
                    }
                    AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdClose", placementId);
                }
            });
            // In manual mode, or without autoShow, the caller gets only onCached and has to show
            // the ad through the object passed there. Because shown stays false, a later call
            // still treats this ad as cached.
            if (!manualShow && autoShow) {
                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdSelfShow", placementId);
                interstitialAd.show();
                shown = true;
            }
        } else {
            Log.d(TAG, "no cache : "+loading);
            // A call made while a request is pending only stores its listeners; no second
            // InterstitialAd is created.
            if (!loading) {
                loading = true;
                // Replacing the reference before loading makes isCached check this new ad from now
                // on, even before it finishes loading.
                interstitialAd = new InterstitialAd(context, placementId);
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Clears only loading; shown keeps its value, and isCached stays false as
                        // long as the SDK reports no loaded ad.
                        loading = false;
                        Log.e(TAG, "inter error: " + placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdFailed", placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
                        if (fallbackCallback != null) {
                            fallbackCallback.onAdFailed(error.getErrorCode(), error.getErrorMessage());
                        } else if (callback != null) {
                            callback.onAdFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        loading = false;
                        if (interstitialAd != null) {
                            shown = false;
                            Log.d(TAG, "inter adLoaded");
                            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdLoaded", placementId);
                            if (fallbackCallback != null) {
                                fallbackCallback.onLoaded(interstitialAd);
                            } else if (callback != null) {
                                callback.onLoaded(interstitialAd);
                            }
                            // manualShow is read from the field, so the most recent call decides,
                            // while autoShow is fixed by the call that began the load. isAdLoaded
                            // is checked again right before show(), and onLoaded has already been
                            // sent by then.
                            if (!InterstitialAdHolder.this.manualShow && autoShow && interstitialAd.isAdLoaded()) {
                                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdSelfShow", placementId);
                                interstitialAd.show();
                                shown = true;
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        if (interstitialAd != null) {
                            Log.d(TAG, "inter adClicked");
                            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdClicked", placementId);
                            if (fallbackCallback != null) {
                                fallbackCallback.onClicked(interstitialAd);
                            } else if (callback != null) {
                                callback.onClicked(interstitialAd);
                            }
                        }

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdImpression", placementId);
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.d(TAG, "inter adDislay");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdOpened", placementId);
                        if (interstitialAd != null) {
                            if (fallbackCallback != null) {
                                fallbackCallback.onOpened(interstitialAd);
                            } else if (callback != null) {
                                callback.onOpened(interstitialAd);
                            }
                        }
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        if (interstitialAd != null) {
                            Log.d(TAG, "inter adDismiss");
                            if (fallbackCallback != null) {
                                fallbackCallback.onClosed(interstitialAd);
                            } else if (callback != null) {
                                callback.onClosed(interstitialAd);
                            }
                            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAdClose", placementId);
                        }
                    }
                });
                interstitialAd.loadAd();
                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowInterstitialAd", placementId);
            }
        }
    }
}
