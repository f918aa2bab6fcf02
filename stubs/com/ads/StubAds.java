/* Shared by the ad SDK stand-ins in stubs/: answers a load later on the main looper. */
package com.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StubAds {

    private StubAds() {
    }

    /**
     * Runs loaded for a non-empty id and failed otherwise, later on the main looper, as the SDKs
     * answer.
     */
    public static void answerLoad(String id, Runnable loaded, Runnable failed) {
        post(TextUtils.isEmpty(id) ? failed : loaded);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
