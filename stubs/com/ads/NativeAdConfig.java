/* Stand-in for the AdMob SDK's native loader settings (ad service: not rebuilt). */
package com.ads;

public class NativeAdConfig {

    public static class Builder {
        public Builder setNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public NativeAdConfig build() {
            return new NativeAdConfig();
        }
    }
}
