/* Stand-in for the Play install referrer's details (store service: not rebuilt). */
package com.ads;

public interface ReferrerInfo {
    String getReferrer();

    long getClickTimestampSeconds();

    long getInstallBeginTimestampSeconds();
}
