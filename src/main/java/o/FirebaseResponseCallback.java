/*
 * Response callback that ignores the response and calls MyFirebaseInstanceIDService.markTokenRetry
 * with the Context given at construction.
 */
package o;

import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class FirebaseResponseCallback implements ResponseHandler<ApiResponse> {
    private Context context;

    public FirebaseResponseCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void apply(ApiResponse it) {
        MyFirebaseInstanceIDService.markTokenRetry(this.context);
    }
}
