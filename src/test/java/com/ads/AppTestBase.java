package com.ads;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test in the app Robolectric creates from the manifest. The process-wide singletons
 * are dropped after each test, so the next test's App starts them afresh. Config JSON is built with
 * the key names that the project's own EncryptedString fields give at run time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * This is the application Robolectric created from the manifest, shared by the singletons
     * under test.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each listed class must keep a static field named exactly "instance". Otherwise
     * getDeclaredField throws and every test fails in teardown. A new singleton that holds state
     * between tests has to be added to this list.
     */
    @After
    public void dropSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{AdLoader.class, AdmobManager.class, FacebookAdManager.class, AnalyticsLogger.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    protected static void idle() {
        // Ad callbacks are posted to the main looper. This runs the queued tasks so that they land
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The key name an EncryptedString field of owner gives at run time. */
    protected String key(Object owner, String field) {
        // The key names are read at run time, so the JSON matches whatever the fields produce.
        try {
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return ((EncryptedString) f.get(owner)).decrypt(context);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test with its cause.
            throw new AssertionError(e);
        }
    }

    /**
     * As these tests use them, priority 0 loads through AdMob and 1 through Facebook. Limit 1
     * makes a banner, 2 an interstitial, 3 a native ad and 4 a rewarded ad.
     */
    protected JsonObject placement(String name, String adSize, int priority, int limit) {
        AdPlacement keys = new AdPlacement();
        JsonObject json = new JsonObject();
        json.addProperty(key(keys, "nameKey"), name);
        json.addProperty(key(keys, "adSizeKey"), adSize);
        json.addProperty(key(keys, "priorityKey"), priority);
        json.addProperty(key(keys, "limitKey"), limit);
        return json;
    }

    /** One enabled placement config holding the given flow. */
    protected JsonObject flow(JsonObject... placements) {
        AdPlacementConfig keys = new AdPlacementConfig();
        JsonArray array = new JsonArray();
        for (JsonObject placement : placements) {
            array.add(placement);
        }
        JsonObject json = new JsonObject();
        json.addProperty(key(keys, "enabledKey"), true);
        json.add(key(keys, "placementsKey"), array);
        return json;
    }

    /**
     * The shape is root -> configs key -> placement name -> flow.
     */
    protected String config(String placementName, JsonObject flow) {
        JsonObject configs = new JsonObject();
        configs.add(placementName, flow);
        JsonObject root = new JsonObject();
        root.add(key(new AdPlacementMap(), "configsKey"), configs);
        return root.toString();
    }

    /** Sets a one-placement config on the app's AdLoader and returns it. */
    protected AdLoader loaderWith(String placementName, JsonObject... placements) {
        AdLoader loader = AdLoader.getInstance(context);
        // This replaces any config set earlier in the same test on the shared loader.
        loader.setConfig(config(placementName, flow(placements)));
        return loader;
    }

    protected static boolean logged(String tag, String text) {
        return countLogged(tag, text) > 0;
    }

    /**
     * This is a substring match over every line logged under the tag in this test.
     */
    protected static int countLogged(String tag, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    /** Writes each callback down as a short line, in order. */
    protected static class Recorder extends AdListener {
        final List<String> events = new ArrayList<String>();
        final List<Object> senders = new ArrayList<Object>();

        private void add(String event, Object sender) {
            events.add(event);
            senders.add(sender);
        }

        @Override
        public <T> void onOpened(T sender) {
            add("opened", sender);
        }

        @Override
        public void onAdFailed(int code, String message) {
            add("failed " + code + " " + message, null);
        }

        @Override
        public <T> void onCached(T ad) {
            add("cached", ad);
        }

        @Override
        public <T, T2> void onRewarded(T sender, T2 reward) {
            add("rewarded", reward);
        }

        @Override
        public void onMessage(String message) {
            add("message " + message, null);
        }

        @Override
        public <T> void onReady(T sender) {
            // Early exits pass the string "no cached", which gives the "ready no cached" line.
            add("ready " + sender, sender);
        }

        @Override
        public <T> void onFinished(T sender) {
            add("finished", sender);
        }

        @Override
        public <T> void onLoaded(T sender) {
            add("loaded", sender);
        }

        @Override
        public <T> void onClosed(T sender) {
            add("closed", sender);
        }

        @Override
        public <T> void onClicked(T sender) {
            add("clicked", sender);
        }
    }

    protected static AdLoader.ShowOptions options(AdListener listener, android.view.ViewGroup container) {
        return new AdLoader.ShowOptions.Builder().setListener(listener).setContainer(container).build();
    }
}
