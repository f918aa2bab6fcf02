/* Stand-in for the SVGA player's drawable (a renderer: not rebuilt): shows the animation's placeholder image. */
package com.opensource.svgaplayer;

import android.graphics.drawable.BitmapDrawable;

public class SVGADrawable extends BitmapDrawable {

    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(null, videoItem.getImage());
    }
}
