/* Stand-in for Facebook Audience Network's ad listener (ad service: not rebuilt). Every callback is a no-op. */
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }
}
