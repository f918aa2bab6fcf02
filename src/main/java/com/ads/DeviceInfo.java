package com.ads;

import android.os.Build;

public class DeviceInfo {

    private static final String TAG = DeviceInfo.class.getSimpleName();
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return  Build.VERSION.RELEASE;
    }
}
