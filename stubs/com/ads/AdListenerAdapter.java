/* Stand-in for the AdMob SDK's ad listener (ad service: not rebuilt). Every callback is a no-op. */
package com.ads;

public abstract class AdListenerAdapter {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }
}
