/* Stand-in for Facebook Audience Network's ad error (ad service: not rebuilt). */
package com.facebook.ads;

public class AdError {

    /**
     * The network's code for a request it has no ad for, as for an empty placement id.
     */
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static AdError noFill() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill");
    }
}
