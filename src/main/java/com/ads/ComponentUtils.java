package com.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class ComponentUtils {
    private static final String TAG = ComponentUtils.class.getSimpleName();

    public static void startServiceCompat(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "startService : " + e.getMessage());
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityAlive(Activity activity) {
        boolean alive = false;

        if (activity == null) {
            alive = false;
        }
        else if (!activity.isFinishing() && !activity.isRestricted()) {
            try {
                alive = !activity.isDestroyed();
            }
            catch (Exception e) {
                e.printStackTrace();
                alive = false;
            }
        }
        else {
            alive = false;
        }
        return alive;
    }
}
