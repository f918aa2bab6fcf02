package com.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import dravetro.younglove.funnyapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The AdMob banner, interstitial, native and rewarded ads, through AdLoader. */
public class AdmobAdsTest extends AppTestBase {

    @Test
    public void cachedBannerAttachesToTheContainerOnShow() {
        // The banner is preloaded with no container. Only showing it needs one.
        AdLoader loader = loaderWith("home", placement("banner-unit", "300x250_as", 0, 1));
        loader.showAd("home", options(new Recorder(), null));
        idle();
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        assertEquals(Arrays.asList("cached"), recorder.events);
        assertSame(recorder.senders.get(0), container.getChildAt(0));
        // The "_as" suffix selects the matching fixed size.
        assertEquals(BannerSize.BANNER_300X250, ((BannerAdView) container.getChildAt(0)).getAdSize());
        assertFalse(AdmobManager.getInstance(context).isCached("banner-unit"));
    }

    @Test
    public void bannerSizeStringsMap() {
        // A missing size key, or a size without the "_as" suffix as "728x90" here, falls back to
        // SMART_BANNER.
        String[] sizes = {"728x90_as", "fluid", null, "728x90"};
        BannerSize[] expected = {BannerSize.BANNER_728X90, BannerSize.FLUID, BannerSize.SMART_BANNER, BannerSize.SMART_BANNER};
        for (int i = 0; i < sizes.length; i++) {
            JsonObject placement = placement("unit" + i, sizes[i], 0, 1);
            if (sizes[i] == null) {
                // The key is removed rather than set, because Gson stores a null String as JSON
                // null, not as an absent key.
                placement.remove(key(new AdPlacement(), "adSizeKey"));
            }
            // Each pass uses its own unit id, so no banner cached in an earlier pass is reused.
            AdLoader loader = loaderWith("home", placement);
            FrameLayout container = new FrameLayout(context);
            loader.showCachedOrLoad("home", options(new Recorder(), container));
            idle();
            assertEquals(expected[i], ((BannerAdView) container.getChildAt(0)).getAdSize());
        }
    }

    @Test
    public void autoAttachWithoutContainerFailsWithMinusFour() {
        AdLoader loader = loaderWith("home", placement("banner-unit", "320x50_mb", 0, 1));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // A banner that cannot be attached is also dropped from the cache. The native ad below
        // stays cached instead.
        assertEquals(Arrays.asList("ready no cached", "message banner-unit", "failed -4 msg : -4"), recorder.events);
        assertFalse(AdmobManager.getInstance(context).isCached("banner-unit"));
    }

    @Test
    public void interstitialIsCachedUntilShownThenOpensAndCloses() {
        AdLoader loader = loaderWith("home", placement("inter-unit", "", 0, 2));
        Recorder preload = new Recorder();
        loader.showAd("home", options(preload, null));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message inter-unit", "loaded"), preload.events);
        Recorder check = new Recorder();
        loader.showAd("home", options(check, null));
        assertEquals(Arrays.asList("cached", "loaded"), check.events);

        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // Opened and closed both arrive within one idle() after a cached show.
        assertEquals(Arrays.asList("cached", "opened", "closed"), recorder.events);
        assertTrue(recorder.senders.get(0) instanceof InterstitialAd2);
        assertFalse(AdmobManager.getInstance(context).isCached("inter-unit"));
    }

    @Test
    public void interstitialLoadsAndSelfShows() {
        AdLoader loader = loaderWith("home", placement("inter-unit", "", 0, 2));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message inter-unit", "loaded", "opened", "closed"), recorder.events);
    }

    @Test
    public void nativeAdInflatesIntoTheContainer() {
        AdLoader loader = loaderWith("home", placement("native-unit", "", 0, 3));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message native-unit", "loaded", "opened"), recorder.events);
        View ad = container.getChildAt(0);
        assertEquals("native-unit", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("native-unit body", ((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("native-unit install", ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        // No icon image: its view is hidden, and so are the Facebook views.
        assertEquals(View.GONE, ad.findViewById(R.id.admob_ad_icon).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.fb_ad_media).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_choices_container).getVisibility());
        assertFalse(AdmobManager.getInstance(context).isCached("native-unit"));
    }

    @Test
    public void nativeAdWithoutContainerFailsWithMinusFourButStaysCached() {
        AdLoader loader = loaderWith("home", placement("native-unit", "", 0, 3));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // The ad loaded but had nowhere to go. It stays cached, so the next call shows it at once,
        // without idle().
        assertEquals(Arrays.asList("ready no cached", "message native-unit", "failed -4 msg : -4"), recorder.events);

        FrameLayout container = new FrameLayout(context);
        Recorder second = new Recorder();
        loader.showCachedOrLoad("home", options(second, container));
        assertEquals(Arrays.asList("cached", "opened"), second.events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rewardedAdShowsAndRewards() {
        AdLoader loader = loaderWith("home", placement("reward-unit", "", 0, 4));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // Index 5 holds the reward item, because Recorder stores the reward in onRewarded, not the
        // sender.
        assertEquals(Arrays.asList("ready no cached", "message reward-unit", "loaded", "opened", "finished", "rewarded", "closed"),
                recorder.events);
        assertTrue(recorder.senders.get(5) instanceof RewardItem);
    }

    @Test
    public void rewardedAdAskedAgainWhileLoadingGivesEachCallerItsOwnAd() {
        // This goes to the manager directly, bypassing AdLoader, so no ready or message events
        // appear.
        RewardAdManager manager = new RewardAdManager();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        manager.showRewardAd(context, "reward-unit", first, true, null, false);
        // Both requests are made before any load completes.
        manager.showRewardAd(context, "reward-unit", second, true, null, false);
        idle();
        assertEquals(Arrays.asList("loaded", "opened", "finished", "rewarded", "closed"), first.events);
        // Index 0 is each caller's onLoaded sender.
        assertNotSame(first.senders.get(0), second.senders.get(0));
    }
}
