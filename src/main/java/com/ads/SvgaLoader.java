package com.ads;

import android.content.Context;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoader {
    public static void loadSvga(final Context context, final SVGAImageView svgaView, String svgaName) {
        loadSvgaLooped(context, svgaView, svgaName, -1);
    }

    public static void loadSvgaLooped(final Context context, final SVGAImageView svgaView, String svgaName, final int numOfRounds) {
        SVGAParser parser = new SVGAParser(context);

        parser.parse(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgaVideoEntity != null) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    if(svgaView != null) {
                        svgaView.setImageDrawable(drawable);
                        svgaView.setLoops(numOfRounds);
                        svgaView.startAnimation();
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
