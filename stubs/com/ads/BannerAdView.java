/* Stand-in for the AdMob SDK's banner view (ad service: not rebuilt): a solid placeholder. */
package com.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerAdView extends View {
    private BannerSize adSize;
    private String adUnitId;
    private AdListenerAdapter listener;

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(66, 133, 244));
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Unlike AdMob, which throws when the size is unset, this never checks it.
     */
    public void loadAd(AdRequest request) {
        StubAds.answerLoad(adUnitId, () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }
}
