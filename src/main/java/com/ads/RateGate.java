package com.ads;

import android.content.Context;

public class RateGate {
    public static boolean shouldShowRate(Context context) {
        boolean hadCleaned = PrefsUtils.getPrefBoolean(context, "had_cleaned", false);
        boolean hadRated = PrefsUtils.getPrefBoolean(context, "had_rated", false);

        boolean shouldShowRate = false;
        if(hadCleaned && !hadRated) {
            shouldShowRate = true;
            PrefsUtils.setPrefBoolean(context, "had_rated", true);
        }
        return shouldShowRate;
    }
}
