/* Stand-in for the AdMob SDK's native ad frame (ad service: not rebuilt): a plain frame that takes its asset views. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.NativeAd2;

public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters drop the view, while the SDK's frame keeps each one.
     */
    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setAdChoicesView(AdChoicesView view) {
    }

    public void setNativeAd(NativeAd2 ad) {
    }
}
