/* Stand-in for the AdMob SDK's native ad options (ad service: not rebuilt). */
package com.ads;

public class NativeAdOptions {

    public static class Builder {
        public Builder setReturnUrlsOnly(boolean returnUrlsOnly) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
