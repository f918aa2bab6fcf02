/* Stand-in for the AdMob SDK's native ad (ad service: not rebuilt): texts made from its ad unit id, no icon. */
package com.ads;

import android.graphics.drawable.Drawable;

public class NativeAd2 {
    private final String adUnitId;

    public NativeAd2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId;
    }

    public String getBody() {
        return adUnitId + " body";
    }

    public String getPrice() {
        return adUnitId + " price";
    }

    public String getAdvertiser() {
        return adUnitId + " advertiser";
    }

    public String getCallToAction() {
        return adUnitId + " install";
    }

    public Image getIcon() {
        return null;
    }

    public interface Image {
        Drawable getDrawable();
    }

    public interface Listener {
        void onNativeAdLoaded(NativeAd2 ad);
    }
}
