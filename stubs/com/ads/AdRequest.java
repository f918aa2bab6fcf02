/* Stand-in for the AdMob SDK's ad request (ad service: not rebuilt). It carries nothing. */
package com.ads;

public class AdRequest {

    /**
     * AdMob's error code for a request it cannot serve, such as one with no ad unit id.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
