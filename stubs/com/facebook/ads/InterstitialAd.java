/* Stand-in for Facebook Audience Network's interstitial ad (ad service: not rebuilt). */
package com.facebook.ads;

import android.content.Context;

import com.ads.StubAds;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAds.answerLoad(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.noFill()));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * An ad shows once: displayed, then dismissed.
     */
    public void show() {
        // This plays even when nothing is loaded; Audience Network's show returns false then.
        loaded = false;
        StubAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
