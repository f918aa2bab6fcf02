/* Stand-in for the Play install referrer client (store service: not rebuilt): the store service is unavailable here. */
package com.ads;

import android.content.Context;

public class ReferrerClient {

    /**
     * The referrer library's answer when the store's service cannot be reached.
     */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(ReferrerCallback callback) {
        StubAds.post(() -> callback.onResult(SERVICE_UNAVAILABLE));
    }

    /**
     * Never connected, so there are no details.
     */
    public ReferrerInfo getInstallReferrer() {
        return null;
    }

    public void endConnection() {
    }

    public static class Builder {
        public ReferrerClient build() {
            return new ReferrerClient();
        }
    }
}
