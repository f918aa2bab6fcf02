package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import dravetro.younglove.funnyapp.R;

/**
 * Wraps one Facebook NativeAd and inflates it into the caller's container. Every event goes to
 * fallbackCallback when it is set, otherwise to callback, and never to both.
 */
public class NativeAdHolder {
    private static final String TAG = NativeAdHolder.class.getSimpleName();

    private NativeAd nativeAd;
    private ViewGroup adContainer;
    private int layoutId;
    private AdListener callback, fallbackCallback;

    private boolean loading = false;
    private boolean shown = false;
    private boolean manualShow;

    /**
     * Ready from load until the first inflate. After that the manager builds a new holder for the
     * next request.
     */
    public boolean isAdReady() {
        return nativeAd != null && nativeAd.isAdLoaded() && !shown;
    }

    public boolean isLoading() {
        return loading;
    }

    private AdListener target() {
        return fallbackCallback != null ? fallbackCallback : callback;
    }

    /**
     * layoutId is the layout to inflate, 0 meaning the default native layout. These fields are
     * overwritten on every call, so a load started earlier reports to the newest callbacks and
     * shows in the newest container.
     */
    public void showAd(final Context context, final String placementId, ViewGroup container, int layoutId, AdListener listener, final boolean autoShow, AdListener fallback, boolean manualShow) {
        Log.d(TAG, "showAd");
        this.adContainer = container;
        this.layoutId = layoutId;
        this.callback = listener;
        this.fallbackCallback = fallback;
        this.manualShow = manualShow;
        if (isAdReady()) {
            Log.d(TAG, "cached");
            AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNativeCached", placementId);
            if (target() != null) {
                target().onCached(nativeAd);
            }
            // With no container, nothing is shown and no listener is told on this cached path.
            if (!manualShow && autoShow && adContainer != null) {
                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNativeSelfShow", placementId);
                inflateAd(context);
                if (target() != null) {
                    target().onOpened(nativeAd);
                }
            }
        } else {
            Log.d(TAG, "not cached : " + loading);
            // While a load is in flight, a repeat call only swaps the callbacks and container.
            if (!loading) {
                loading = true;
                nativeAd = new NativeAd(context, placementId);
                nativeAd.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        loading = false;
                        Log.e(TAG, "native error : " + placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNativeFailed", placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                        if (target() != null) {
                            target().onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(TAG, "native adClicked");
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNativeClicked", placementId);
                        if (target() != null) {
                            target().onClicked(ad);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d(TAG, "native adLoaded");
                        loading = false;
                        shown = false;
                        boolean show = !NativeAdHolder.this.manualShow && autoShow;
                        // The ad stays ready, so a later call that brings a container shows it.
                        if (show && adContainer == null) {
                            onError(ad, new AdError(-4, "ad error: adContainer is null"));
                            return;
                        }
                        AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNativeLoaded", placementId);
                        if (target() != null) {
                            target().onLoaded(ad);
                        }
                        if (show) {
                            inflateAd(context);
                            if (target() != null) {
                                target().onOpened(nativeAd);
                            }
                        }
                    }
                });
                nativeAd.loadAd();
                AnalyticsLogger.getInstance(context).logEventWithDebug("FBshowNative", placementId);
            }
        }
    }

    /**
     * Binds the ad's texts and the Facebook views of the layout, hides the AdMob-only views and
     * replaces the container's content with it.
     */
    private void inflateAd(Context context) {
        View view = LayoutInflater.from(context).inflate(
                layoutId == 0 ? R.layout.layout_native_ad : layoutId, adContainer, false);
        setAsset(view, R.id.native_ad_title, nativeAd.getAdvertiserName());
        setAsset(view, R.id.native_ad_body, nativeAd.getAdBodyText());
        setAsset(view, R.id.native_ad_social_context, nativeAd.getAdSocialContext());
        setAsset(view, R.id.native_ad_sponsored_label, nativeAd.getSponsoredTranslation());
        setAsset(view, R.id.native_ad_call_to_action, nativeAd.getAdCallToAction());

        ViewGroup adChoicesContainer = view.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(context, nativeAd));
        nativeAd.registerViewForInteraction(view, view.findViewById(R.id.fb_ad_media),
                view.findViewById(R.id.fb_ad_icon));

        view.findViewById(R.id.admob_ad_media).setVisibility(View.GONE);
        view.findViewById(R.id.admob_ad_icon).setVisibility(View.GONE);
        view.findViewById(R.id.ad_admob_choices).setVisibility(View.GONE);

        adContainer.removeAllViews();
        adContainer.addView(view);
        adContainer.setVisibility(View.VISIBLE);
        shown = true;
    }

    /**
     * A null asset hides its view, so empty fields take no space.
     */
    private static void setAsset(View root, int viewId, String text) {
        TextView textView = root.findViewById(viewId);
        if (text != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
