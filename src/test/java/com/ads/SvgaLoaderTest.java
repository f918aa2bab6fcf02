package com.ads;

import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** SVGA animations from the app's assets. */
public class SvgaLoaderTest extends AppTestBase {

    /**
     * A loop count of 3 is passed so the assertion can tell a caller's count apart from any
     * default the view holds.
     */
    @Test
    public void theNamedAssetIsSetWithItsLoopsAndStarted() {
        SVGAImageView view = new SVGAImageView(context, null);
        SvgaLoader.loadSvgaLooped(context, view, "rate_good.svga", 3);
        assertTrue(view.getDrawable() != null);
        assertEquals(3, view.getLoops());
        assertTrue(view.isAnimating());

        SVGAImageView stopView = new SVGAImageView(context, null);
        SvgaStopLoader.loadSvga(context, stopView, "rate_sad.svga");
        // The stop loader's plain load must give a loop count of -1 and still be animating.
        assertEquals(-1, stopView.getLoops());
        assertTrue(stopView.isAnimating());
    }

    @Test
    public void aMissingAssetSetsNothingAndTheStopLoaderStops() {
        SVGAImageView view = new SVGAImageView(context, null);
        SvgaLoader.loadSvga(context, view, "missing.svga");
        assertNull(view.getDrawable());
        assertFalse(view.isAnimating());

        // An animation is started first so that the following missing-asset load has something to
        // stop.
        SvgaStopLoader.loadSvgaLooped(context, view, "rate_guide.svga", 2);
        assertTrue(view.isAnimating());
        SvgaStopLoader.loadSvga(context, view, "missing.svga");
        assertFalse(view.isAnimating());
    }
}
