/* Stand-in for the AdMob SDK's interstitial ad (ad service: not rebuilt). */
package com.ads;

import android.content.Context;

public class InterstitialAd2 {
    private String adUnitId;
    private AdListenerAdapter listener;
    private boolean loaded = false;

    public InterstitialAd2(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * A null id fails through the listener here; AdMob throws instead.
     */
    public void loadAd(AdRequest request) {
        StubAds.answerLoad(adUnitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }

    public String getResponseInfo() {
        return "stand-in " + adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An ad shows once: opened, then closed.
     */
    public void show() {
        loaded = false;
        StubAds.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
