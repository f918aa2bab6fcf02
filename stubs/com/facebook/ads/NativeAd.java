/* Stand-in for Facebook Audience Network's native ad (ad service: not rebuilt): texts made from its placement id. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.ads.StubAds;

public class NativeAd implements Ad {
    private final String placementId;
    private AbstractAdListener listener;
    private boolean loaded = false;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AbstractAdListener listener) {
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

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return placementId + " body";
    }

    public String getAdSocialContext() {
        return placementId + " social";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return placementId + " install";
    }

    /**
     * A click on the ad's view reports onAdClicked.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView) {
        view.setOnClickListener(v -> listener.onAdClicked(this));
    }
}
