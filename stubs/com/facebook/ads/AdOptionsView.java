/* Stand-in for Facebook Audience Network's ad choices badge (ad service: not rebuilt). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAd nativeAd) {
        super(context);
    }
}
