/* Stand-in for the SVGA player's parsed animation (a renderer: not rebuilt): one still placeholder image. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    private final Bitmap image;

    SVGAVideoEntity(Bitmap image) {
        this.image = image;
    }

    Bitmap getImage() {
        return image;
    }
}
