package dravetro.younglove.funnyapp;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.AdLoader;
import com.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The full-screen native ad screen. */
public class NativeFullActivityTest extends AppTestBase {

    /**
     * setup() runs create, start and resume, so any finish() called during start-up is already
     * visible to the caller.
     */
    private NativeFullActivity open() {
        ActivityController<NativeFullActivity> controller = Robolectric.buildActivity(NativeFullActivity.class).setup();
        return controller.get();
    }

    @Test
    public void withNothingCachedTheScreenCloses() {
        NativeFullActivity activity = open();
        // With an empty cache, the screen finishes itself during start-up and logs NF_NO_CACHE.
        assertTrue(activity.isFinishing());
        assertTrue(logged("FirebaseAnalytics", "logEvent NF_NO_CACHE"));
    }

    @Test
    public void aCachedAdShowsInTheContainer() {
        AdLoader loader = loaderWith("native_full", placement("native-unit", "", 0, 3));
        loader.showAd("native_full", options(null, null));
        idle();

        NativeFullActivity activity = open();
        assertFalse(activity.isFinishing());
        ViewGroup container = activity.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        assertEquals("native-unit", title.getText().toString());
        assertTrue(logged("FirebaseAnalytics", "logEvent NF_CACHE_LOADED"));
        assertTrue(logged("FirebaseAnalytics", "logEvent NF_AD_SHOWN"));
    }

    @Test
    public void closeButtonAndBackEndTheScreen() {
        AdLoader loader = loaderWith("native_full", placement("native-unit", "", 0, 3));
        loader.showAd("native_full", options(null, null));
        idle();
        NativeFullActivity activity = open();
        activity.findViewById(R.id.iv_ad_close).performClick();
        assertTrue(activity.isFinishing());

        // A new load is made so the back-press check also starts from a freshly cached ad.
        loader.showAd("native_full", options(null, null));
        idle();
        NativeFullActivity second = open();
        assertFalse(second.isFinishing());
        // A back press alone must finish the screen.
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
