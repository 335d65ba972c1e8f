/*
 * Ignores the emitted value, logs the failure and stores retryRefreshTokenApiCall = true through
 * the shared PrefsHelper.
 */
package o;

import android.content.Context;
import android.util.Log;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class RefreshTokenErrorConsumer implements io.reactivex.functions.Consumer {
    private Context context ;
    private MyFirebaseInstanceIDService service;

    public RefreshTokenErrorConsumer(MyFirebaseInstanceIDService service ,Context context ) {
        this.service = service ;
        this.context = context ;
    }

    @Override
    public void accept(Object o) {
        Context ctx = context;
        Log.d(">>> RefreshToken", "Failed");
        // The shared PrefsHelper is created on first use over the UserInfo store with the held
        // context, and reused after that.
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(ctx, "UserInfo");
        }
        PrefsHelper preferenceManager = PrefsHelper.instance;
        preferenceManager.editor.putBoolean("retryRefreshTokenApiCall", true);
        preferenceManager.editor.commit();
    }
}
