package dravetro.younglove.funnyapp.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.ads.AnalyticsLogger;

public class NotificationWatcherService extends NotificationListenerService {

    private static final String TAG = NotificationWatcherService.class.getSimpleName();

    // Disabling and re-enabling the component makes the system rebind the listener.
    public static void toggleListenerComponent(Context context) {
        try {
            Log.d(TAG, "toggleNotificationListenerService");
            PackageManager pm = context.getPackageManager();
            // Disable comes before enable so the component ends up enabled; swapping the two calls
            // would leave the listener off. DONT_KILL_APP keeps the process running.
            pm.setComponentEnabledSetting(new ComponentName(context, NotificationWatcherService.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, NotificationWatcherService.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Log.e(TAG, "toggle error : " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Log.d(TAG, "onListenerConnected");

        // This runs on every connect, including each rebind after a toggle.
        AnalyticsLogger.getInstance(this).logEventWithDebug("nl_con_success", "");
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Posted notifications are logged only; their content is not read.
        Log.d(TAG, "onNotificationPosted");

    }
}
