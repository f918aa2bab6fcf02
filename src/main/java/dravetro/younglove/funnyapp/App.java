package dravetro.younglove.funnyapp;

import android.app.Application;
import android.content.Context;

import com.ads.AnalyticsLogger;
import com.ads.DeviceReporter;

import dravetro.younglove.funnyapp.notify.NotificationWatcherService;

/**
 * The app's start: keeps the application context for code that has none, and sets analytics, the
 * device report and the notification listener going.
 */
public class App extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AnalyticsLogger.getInstance(this);
        DeviceReporter.reportDevice(this);
        NotificationWatcherService.toggleListenerComponent(this);
    }
}
