// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

/** Why a load failed; the stand-in's loads never fail. */
public class AdError {
    /**
     * Holds no error code, unlike the SDK's AdError.
     */
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
