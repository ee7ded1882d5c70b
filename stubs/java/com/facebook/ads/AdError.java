// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

public class AdError {
    private final String message;
    /**
     * The code is dropped; the real class returns it from getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) { message = errorMessage; }
    public String getErrorMessage() { return message; }
}
