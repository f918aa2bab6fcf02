/* Stand-in for Facebook Audience Network's media and icon view (ad service: not rebuilt): a solid placeholder. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(24, 119, 242));
    }
}
