/* Stand-in for the AdMob SDK's native ad loader (ad service: not rebuilt). */
package com.google.android.gms.ads;

import android.content.Context;

import com.ads.AdListenerAdapter;
import com.ads.AdRequest;
import com.ads.NativeAd2;
import com.ads.NativeAdConfig;
import com.ads.StubAds;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * A loaded ad reaches the native ad listener; a failure reaches the ad listener.
     */
    public void loadAd(AdRequest request) {
        final String adUnitId = builder.adUnitId;
        StubAds.answerLoad(adUnitId, () -> builder.nativeListener.onNativeAdLoaded(new NativeAd2(adUnitId)),
                () -> builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd2.Listener nativeListener;
        private AdListenerAdapter adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd2.Listener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListenerAdapter listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here; the SDK's builder applies them to loads.
         */
        public Builder withNativeAdOptions(NativeAdConfig config) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
