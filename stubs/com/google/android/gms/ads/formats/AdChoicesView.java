/* Stand-in for the AdMob SDK's ad choices badge (ad service: not rebuilt). */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
