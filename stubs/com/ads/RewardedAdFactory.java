/* Stand-in for the AdMob SDK's rewarded ad entry point (ad service: not rebuilt). */
package com.ads;

import android.content.Context;

public class RewardedAdFactory {

    public static RewardedAd create(Context context) {
        return new RewardedAd();
    }
}
