package com.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import dravetro.younglove.funnyapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rating dialog and the gate that offers it once. */
public class RateDialogTest extends AppTestBase {

    private Activity activity;
    private RateDialog dialog;

    /**
     * Each test starts with a new activity and the dialog already showing.
     */
    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new RateDialog(activity);
        dialog.show();
    }

    /**
     * This is the drawable resource each star image was created from.
     */
    private int starRes(int viewId) {
        return shadowOf(((ImageView) dialog.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The animation must be running and looping forever (-1 loops). Its top-left pixel tells one
     * animation from another.
     */
    private int animationColor() {
        SVGAImageView anim = dialog.findViewById(R.id.ht);
        assertTrue(anim.isAnimating());
        assertEquals(-1, anim.getLoops());
        return ((BitmapDrawable) anim.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void starsSwitchImagesAndAnimation() {
        int guide = animationColor();
        // The clicked star and the one before it get ei. The later stars keep ej.
        dialog.findViewById(R.id.hm).performClick();
        assertEquals(R.drawable.ei, starRes(R.id.hl));
        assertEquals(R.drawable.ei, starRes(R.id.hm));
        assertEquals(R.drawable.ej, starRes(R.id.hn));
        assertEquals(R.drawable.ej, starRes(R.id.hp));
        int sad = animationColor();

        // Clicking hp logs the five-star event.
        dialog.findViewById(R.id.hp).performClick();
        assertEquals(R.drawable.ei, starRes(R.id.hp));
        int good = animationColor();
        // The animation before any tap, after hm and after hp must all differ.
        assertTrue(guide != sad && sad != good && good != guide);
        assertTrue(logged("FirebaseAnalytics", "logEvent ACT_RATE_FIVE_CLICK"));
    }

    @Test
    public void laterDismisses() {
        dialog.findViewById(R.id.hs).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scoreAtFiveOpensTheStoreWebPageWithoutTheMarketApp() {
        // hr is clicked with no star tapped, and the dialog acts on a score of five.
        dialog.findViewById(R.id.hr).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()), intent.getData());
        assertFalse(dialog.isShowing());
        // Five stars never shows the toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void scoreAtFiveOpensTheMarketAppWhenItIsThere() {
        // Once a launcher activity exists for this package, the market app is targeted instead of
        // the web page.
        ComponentName market = new ComponentName("com.android.vending", "com.android.vending.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(market);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(market, launcher);

        dialog.findViewById(R.id.hr).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity", intent.getComponent().getClassName());
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), intent.getData());
    }

    @Test
    public void scoreBelowFiveShowsTheToast() {
        dialog.findViewById(R.id.hn).performClick();
        // After a lower score, hr shows the toast, starts nothing and resets the stars.
        dialog.findViewById(R.id.hr).performClick();
        assertEquals(context.getString(R.string.b7), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // hl had ei after the hn tap. It is back to ej now.
        assertEquals(R.drawable.ej, starRes(R.id.hl));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gateSaysYesOnceAfterCleaning() {
        // The gate says no until the "had_cleaned" pref is set, then yes exactly once.
        assertFalse(RateGate.shouldShowRate(context));
        PrefsUtils.setPrefBoolean(context, "had_cleaned", true);
        assertTrue(RateGate.shouldShowRate(context));
        assertFalse(RateGate.shouldShowRate(context));
    }
}
