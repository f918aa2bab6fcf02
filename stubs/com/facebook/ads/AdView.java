/* Stand-in for Facebook Audience Network's banner view (ad service: not rebuilt): a solid placeholder. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ads.StubAds;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AbstractAdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(24, 119, 242));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    /**
     * A stand-in banner is never destroyed, so it stays valid.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void loadAd() {
        StubAds.answerLoad(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, AdError.noFill()));
    }
}
