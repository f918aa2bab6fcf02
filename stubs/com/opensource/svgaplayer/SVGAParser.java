/* Stand-in for the SVGA player's parser (a renderer: not rebuilt): opens the named asset as a placeholder image. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * A missing or unreadable asset reports onError.
     */
    public void parse(String assetName, ParseCompletion completion) {
        // Calls back synchronously; the real parser works on a background thread.
        Bitmap image;
        try (InputStream in = context.getAssets().open(assetName)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            completion.onError();
        } else {
            completion.onComplete(new SVGAVideoEntity(image));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
