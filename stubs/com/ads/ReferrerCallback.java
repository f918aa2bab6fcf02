/* Stand-in for the Play install referrer's state listener (store service: not rebuilt). */
package com.ads;

public interface ReferrerCallback {
    void onConnected();

    void onResult(int responseStatus);
}
