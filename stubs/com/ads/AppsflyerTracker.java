/* Stand-in for AppsFlyer (attribution service: not rebuilt): each call is written to the log under "AppsFlyer"; nothing is sent and no conversion data comes back. */
package com.ads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppsflyerTracker {
    private static final AppsflyerTracker INSTANCE = new AppsflyerTracker();

    public static AppsflyerTracker getInstance() {
        return INSTANCE;
    }

    public void init(String devKey, AttributionListener listener, Context context) {
        Log.i("AppsFlyer", "init " + context.getPackageName());
    }

    public void start(Application application) {
        Log.i("AppsFlyer", "start " + application.getPackageName());
    }
}
