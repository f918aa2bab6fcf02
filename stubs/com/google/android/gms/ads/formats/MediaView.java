/* Stand-in for the AdMob SDK's native media view (ad service: not rebuilt): a solid placeholder. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(66, 133, 244));
    }
}
