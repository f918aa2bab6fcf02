package dravetro.younglove.funnyapp;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import dravetro.younglove.funnyapp.notify.NotificationWatcherService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The app's start, its device report and the notification listener. */
public class AppStartTest extends AppTestBase {

    @Test
    public void theHostCreatesAppWhichStartsAnalytics() {
        // Robolectric builds the manifest's application class, so the test context is the App.
        assertTrue(context instanceof App);
        assertSame(context, App.getAppContext());
        assertTrue(logged("Firebase", "initializeApp " + context.getPackageName()));
        assertTrue(logged("AppsFlyer", "start " + context.getPackageName()));
    }

    @Test
    public void startReportsTheDeviceAndSubscribesToItsTopic() {
        // The device string is manufacturer, model and release joined by double underscores, for
        // example "M__X__14".
        String device = Build.MANUFACTURER + "__" + Build.MODEL + "__" + Build.VERSION.RELEASE;
        assertTrue(logged("FirebaseAnalytics", "logEvent sendTopic {value=" + device + "}"));
        // The message has two spaces before the brace, so the expected text must keep both.
        assertTrue(logged("TalkingData", "onEvent sendTopic  {value=" + device + "}"));
        assertTrue(logged("FirebaseMessaging", "subscribeToTopic"));
    }

    @Test
    public void startLeavesTheListenerEnabledAndItLogsEachConnect() {
        ComponentName listener = new ComponentName(context, NotificationWatcherService.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                context.getPackageManager().getComponentEnabledSetting(listener));

        // setupService only creates the service, so the connect callback is called by hand.
        Robolectric.setupService(NotificationWatcherService.class).onListenerConnected();
        assertTrue(logged("FirebaseAnalytics", "logEvent nl_con_success"));
    }
}
