package com.ads;

import android.content.Context;
import android.util.Log;

public class DeviceReporter {
    private static final String TAG = DeviceReporter.class.getSimpleName();

    public static void reportDevice(Context context) {
        String initMsg = DeviceInfo.getManufacturer()
                + "__" + DeviceInfo.getModel()
                + "__" + DeviceInfo.getOsVersion();
        Log.d(TAG, "initMsg : " + initMsg);

        AnalyticsLogger.getInstance(context).logEvent("sendTopic", initMsg);

        String decryptKey = "disiidii";
        String content = "/msvtSRK/FM=";
        String actualTopic = AnalyticsLogger.getInstance(context).decrypt(content, decryptKey);
        TopicSubscriber.getInstance().subscribe(actualTopic);
    }
}
