/* Stand-in for the social share SDK's result callback (the SDK is not in the build): how a share's outcome is told to the app. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
