package com.ads;

import android.content.Context;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaStopLoader {

    public static void loadSvga(final Context context, final SVGAImageView targetView, String assetName) {
        loadSvgaLooped(context, targetView, assetName, -1);
    }

    public static void loadSvgaLooped(final Context context, final SVGAImageView targetView, String assetName, final int loopCount) {
        SVGAParser parser = new SVGAParser(context);

        parser.parse(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (videoItem != null) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    if(targetView != null) {
                        targetView.setImageDrawable(drawable);
                        targetView.setLoops(loopCount);
                        targetView.startAnimation();
                    }
                }
            }

            @Override
            public void onError() {
                if(targetView != null) {
                    targetView.stopAnimation();
                }
            }
        });
    }
}
