/* Stand-in for the social share SDK's error type (the SDK is not in the build): what a share that cannot be made reports to its callback. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
