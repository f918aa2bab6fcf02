package com.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Preload or show by placement name, falling through the flow. */
public class AdLoaderTest extends AppTestBase {

    /**
     * Every early exit reports onAdFailed with code -6 and a reason, then onReady with "no
     * cached". The app gets this pair whether it called showAd or showCachedOrLoad.
     */
    @Test
    public void everyEarlyExitReportsMinusSixThenReady() {
        AdLoader loader = AdLoader.getInstance(context);
        Recorder recorder = new Recorder();
        // The singletons were dropped after the last test, so this loader has no config yet.
        loader.showAd("home", options(recorder, null));
        loader.showCachedOrLoad("home", options(recorder, null));

        loader.setConfig(disabledAndEmptyConfig());
        // A name missing from the config gives the same "ad not enable" reason as a disabled
        // placement.
        loader.showAd("unknown", options(recorder, null));
        loader.showAd("disabled", options(recorder, null));
        loader.showCachedOrLoad("empty", options(recorder, null));
        assertEquals(Arrays.asList(
                "failed -6 config not prepared", "ready no cached",
                "failed -6 config not prepared", "ready no cached",
                "failed -6 ad not enable", "ready no cached",
                "failed -6 ad not enable", "ready no cached",
                "failed -6 ad not has flows", "ready no cached"), recorder.events);
    }

    /** A config holding a disabled placement and an enabled one with an empty flow. */
    private String disabledAndEmptyConfig() {
        JsonObject disabled = flow(placement("unit", "", 0, 1));
        // This overrides the true that flow() wrote, so the placement in it is never tried.
        disabled.addProperty(key(new AdPlacementConfig(), "enabledKey"), false);
        JsonObject configs = new JsonObject();
        configs.add("disabled", disabled);
        configs.add("empty", flow());
        JsonObject root = new JsonObject();
        root.add(key(new AdPlacementMap(), "configsKey"), configs);
        return root.toString();
    }

    @Test
    public void showAdLoadsWithoutShowingThenReportsCached() {
        AdLoader loader = loaderWith("home", placement("banner-unit", "320x50_mb", 0, 1));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showAd("home", options(recorder, container));
        // The load callbacks are delivered on the main looper, so the later events are seen only
        // after it is drained.
        idle();
        assertEquals(Arrays.asList("ready no cached", "message banner-unit", "loaded"), recorder.events);
        // The loaded banner is kept, not attached.
        assertEquals(0, container.getChildCount());
        assertTrue(AdmobManager.getInstance(context).isCached("banner-unit"));

        Recorder second = new Recorder();
        // A cached hit reports onCached and then onLoaded, both with the string "cached" as
        // sender, not the ad view.
        loader.showAd("home", options(second, container));
        assertEquals(Arrays.asList("cached", "loaded"), second.events);
        assertEquals(Arrays.<Object>asList("cached", "cached"), second.senders);
    }

    @Test
    public void showCachedOrLoadShowsTheFirstCachedPlacement() {
        AdLoader loader = loaderWith("home", placement("fb-unit", "320x50", 1, 1), placement("banner-unit", "320x50_mb", 0, 1));
        FrameLayout container = new FrameLayout(context);
        loader.showAd("home", options(new Recorder(), container));
        idle();
        // Only the first placement was tried, so it is the cached one.
        assertTrue(FacebookAdManager.getInstance(context).isCached("fb-unit"));

        Recorder recorder = new Recorder();
        // The cached banner is attached, and onCached carries that same view, so the next asserts
        // can compare it.
        loader.showCachedOrLoad("home", options(recorder, container));
        assertEquals(Arrays.asList("cached", "opened"), recorder.events);
        assertEquals(1, container.getChildCount());
        assertSame(recorder.senders.get(0), container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void showCachedOrLoadLoadsAndShowsWhenNothingIsCached() {
        AdLoader loader = loaderWith("home", placement("banner-unit", "320x50_mb", 0, 1));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message banner-unit", "loaded"), recorder.events);
        // Index 2 is the onLoaded sender, which is the banner now attached.
        assertSame(recorder.senders.get(2), container.getChildAt(0));
        // Attached, so no longer cached.
        assertFalse(AdmobManager.getInstance(context).isCached("banner-unit"));
    }

    @Test
    public void aFailingPlacementFallsThroughToTheNext() {
        // An empty unit id fails to load.
        AdLoader loader = loaderWith("home", placement("", "", 0, 1), placement("fb-unit", "320x50", 1, 1));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        idle();
        // The failed placement shows up only as its "message " line. No failure reaches the app
        // while a later placement remains.
        assertEquals(Arrays.asList("ready no cached", "message ", "message fb-unit", "loaded", "opened"), recorder.events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void onlyTheLastFailureReachesTheApp() {
        // Both placements are interstitials with empty unit ids, one per network, so both fail.
        AdLoader loader = loaderWith("home", placement("", "", 1, 2), placement("", "", 0, 2));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // The Facebook failure (1001) is swallowed; AdMob's code 1 is the last.
        assertEquals(Arrays.asList("ready no cached", "message ", "message ", "failed 1 msg : 1"), recorder.events);
    }
}
