package com.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import org.junit.Test;

import java.util.Arrays;

import dravetro.younglove.funnyapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Facebook banner, interstitial and native ads, through AdLoader. */
public class FacebookAdsTest extends AppTestBase {

    /**
     * The unit id embeds the size string, so each call loads a fresh, uncached banner.
     */
    private AdSize bannerSize(String sizeString) {
        AdLoader loader = loaderWith("home", placement("fb-" + sizeString, sizeString, 1, 1));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        idle();
        // A Facebook banner reports opened once it is attached.
        assertEquals(Arrays.asList("ready no cached", "message fb-" + sizeString, "loaded", "opened"), recorder.events);
        return ((AdView) container.getChildAt(0)).getAdSize();
    }

    @Test
    public void bannerLoadsAttachesAndMapsItsSize() {
        assertEquals(AdSize.BANNER_320_50, bannerSize("320x50"));
        assertEquals(AdSize.RECTANGLE_HEIGHT_250, bannerSize("300x250"));
        assertEquals(AdSize.BANNER_HEIGHT_90, bannerSize("728x90"));
        // A WxH string not in the table becomes a custom size with those numbers, 300 by 600 here.
        AdSize custom = bannerSize("300x600");
        assertEquals(300, custom.getWidth());
        assertEquals(600, custom.getHeight());
        // An unparsable size falls back to 320x50.
        assertEquals(AdSize.BANNER_320_50, bannerSize("abc"));
    }

    @Test
    public void bannerWithoutContainerFailsWithMinusFour() {
        AdLoader loader = loaderWith("home", placement("fb-unit", "320x50", 1, 1));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        // The Facebook -4 message differs from AdMob's "msg : -4". The unattached banner is not
        // kept cached.
        assertEquals(Arrays.asList("ready no cached", "message fb-unit", "failed -4 ad error: adContainer is null"), recorder.events);
        assertFalse(FacebookAdManager.getInstance(context).isCached("fb-unit"));
    }

    @Test
    public void interstitialIsCachedUntilShown() {
        AdLoader loader = loaderWith("home", placement("fb-inter", "", 1, 2));
        Recorder preload = new Recorder();
        loader.showAd("home", options(preload, null));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message fb-inter", "loaded"), preload.events);
        // Facebook interstitials are checked with isInterstitialCached, not isCached.
        assertTrue(FacebookAdManager.getInstance(context).isInterstitialCached("fb-inter"));

        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        assertEquals(Arrays.asList("cached", "opened", "closed"), recorder.events);
        assertTrue(recorder.senders.get(0) instanceof InterstitialAd);
        assertFalse(FacebookAdManager.getInstance(context).isInterstitialCached("fb-inter"));
    }

    @Test
    public void interstitialLoadsAndSelfShows() {
        AdLoader loader = loaderWith("home", placement("fb-inter", "", 1, 2));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message fb-inter", "loaded", "opened", "closed"), recorder.events);
    }

    @Test
    public void nativeAdInflatesWithItsTextsAndReportsClicks() {
        AdLoader loader = loaderWith("home", placement("fb-native", "", 1, 3));
        FrameLayout container = new FrameLayout(context);
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, container));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message fb-native", "loaded", "opened"), recorder.events);
        View ad = container.getChildAt(0);
        assertEquals("fb-native", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("fb-native body", ((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("fb-native social", ((TextView) ad.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("fb-native install", ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        // Only the Facebook media view is shown, and the ad-choices container gets one child. The
        // AdMob views are hidden.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.fb_ad_media).getVisibility());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        assertEquals(View.GONE, ad.findViewById(R.id.admob_ad_media).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_admob_choices).getVisibility());
        assertFalse(FacebookAdManager.getInstance(context).isCached("fb-native"));

        // A click on the inflated view is reported as "clicked" with the NativeAd as sender. It
        // lands after ready, message, loaded and opened.
        ad.performClick();
        assertEquals("clicked", recorder.events.get(4));
        assertTrue(recorder.senders.get(4) instanceof NativeAd);
    }

    @Test
    public void secondShowFindsTheNativeAdCached() {
        AdLoader loader = loaderWith("home", placement("fb-native", "", 1, 3));
        // This preloads the native ad with no container.
        loader.showAd("home", options(new Recorder(), null));
        idle();
        Recorder recorder = new Recorder();
        loader.showAd("home", options(recorder, null));
        assertEquals(Arrays.asList("cached", "loaded"), recorder.events);

        FrameLayout container = new FrameLayout(context);
        Recorder show = new Recorder();
        loader.showCachedOrLoad("home", options(show, container));
        assertEquals(Arrays.asList("cached", "opened"), show.events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeAdWithoutContainerFailsWithMinusFour() {
        AdLoader loader = loaderWith("home", placement("fb-native", "", 1, 3));
        Recorder recorder = new Recorder();
        loader.showCachedOrLoad("home", options(recorder, null));
        idle();
        assertEquals(Arrays.asList("ready no cached", "message fb-native", "failed -4 ad error: adContainer is null"), recorder.events);
    }
}
