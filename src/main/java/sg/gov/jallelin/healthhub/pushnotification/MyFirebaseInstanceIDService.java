/*
 * Registers this device's push token and inbox subscription with a backend through PushService,
 * then records the outcome in the "UserInfo" preferences. Each request runs on the RxJava io
 * scheduler, delivers on the Android main thread, and is held in compositeDisposable, which
 * onDestroy disposes. Static helpers route replies: ResponseHandler chooses between success,
 * failure and error-code handlers, and thrown errors are split into network errors and all others.
 * The preference writers share one lazily created PrefsHelper and commit each write at once.
 */
package sg.gov.jallelin.healthhub.pushnotification;

import o.ErrorMessages;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import common.ErrorCallback;
import common.NetworkErrorCallback;
import common.PushError;
import common.PushService;
import common.PushStatus;

import com.google.firebase.iid.FirebaseInstanceIdService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import o.ApiClient;
import o.ApiResponse;
import o.PushRegisterFailureHandler;
import o.InboxUnsubscribeFailureHandler;
import o.ErrorMessages;
import o.FirebaseResponseCallback;
import o.PushTokenResponseSuccessHandler;
import o.PushRegisterSuccessHandler;
import o.InboxSubscribeFailureHandler;
import o.InboxUnsubscribeErrorCallback;
import o.NetworkErrors;
import o.PrefsHelper;
import o.ResponseHandler;
import o.TokenRefreshFailureListener;
import o.PushRegisterNetworkErrorCallback;
import o.SubscribeInboxErrorCallback;
import o.PushRegisterResponseConsumer;
import o.SubscribeInboxErrorCodeHandler;
import o.UnsubscribeInboxErrorCodeHandler;
import o.AppUtils;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Holds the subscription of every request this service starts, so they can be cancelled
     * together; stays null until the first request.
     */
    public CompositeDisposable compositeDisposable;

    @Override
    public void onDestroy() {
        // The null check covers a service destroyed before any request was made.
        if (compositeDisposable != null) {
            // Disposing cancels pending requests so their callbacks do not run after the service
            // is gone; the request methods build a new container if they find this one disposed.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Receives the final outcome of a registration; handleRegisterResponse reports FAILURE with
     * reason SERVER through it when the reply carries an error code.
     */
    public interface PushNotificationListener {
        void onResult(PushStatus status, PushError.Reason reason);
    }

    /**
     * Chooses the handler by the reply's status: "S" in any letter case goes to
     * PushTokenResponseSuccessHandler together with the token, and every other status goes to
     * FirebaseResponseCallback. A null status throws NullPointerException before either handler
     * runs.
     */
    public static void handleTokenResponse(Context context, String token, ApiResponse headerMapRequest) throws Exception {
        ResponseHandler<ApiResponse> headerApi = new PushTokenResponseSuccessHandler(context, token);
        ResponseHandler<ApiResponse> regularApi = new FirebaseResponseCallback(context);
        if (headerMapRequest.status.equalsIgnoreCase("S")) {
            headerApi.apply(headerMapRequest);
        } else {
            regularApi.apply(headerMapRequest);
        }
    }

    /**
     * Sends the token (str) and str2 with platform "Android" and the device maker, model and OS
     * release. The reply is handled by PushRegisterResponseConsumer with the persist flag set to
     * false. A null or empty token returns at once, with no request and no listener call.
     */
    public final void registerPushToken(Context context, String str, String str2, PushNotificationListener iPushNotificationListener) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Created when missing or disposed, and shared by all requests until the service is
        // destroyed.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        Disposable subscribe = ApiClient.getInstance().createService(PushService.class)
                .registerPushToken(str, str2, "Android", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushRegisterResponseConsumer(iPushNotificationListener, false, context, str),
                        e -> {
                            NetworkErrorCallback networkErrorCallback = new PushRegisterNetworkErrorCallback(iPushNotificationListener);
                            ErrorCallback errorCallback = new TokenRefreshFailureListener(iPushNotificationListener, context);
                            // Thrown errors are split: network errors reach the listener through
                            // its network callback, and all others go to
                            // TokenRefreshFailureListener together with the context.
                            if (NetworkErrors.INSTANCE.isNetworkError(e)) {
                                networkErrorCallback.onNetworkError();
                            } else {
                                errorCallback.onError(e);
                            }
                        });
        // Adding the subscription lets onDestroy cancel the request if the service ends before the
        // reply arrives.
        compositeDisposable.add(subscribe);

    }

    /**
     * Passes the reply to ResponseHandler with three outcomes. The success handler receives the
     * persist flag and the token, and the failure handler receives only the listener. The lambda
     * handles the error-code case: it clears the saved token and, when a listener is given,
     * reports FAILURE with reason SERVER.
     */
    public static void handleRegisterResponse(PushNotificationListener iPushNotificationListener, boolean persistToken, Context context, String str, ApiResponse headerMapRequest) throws Exception {
        ResponseHandler.INSTANCE.handle(headerMapRequest, new PushRegisterSuccessHandler(iPushNotificationListener, persistToken, context, str), new PushRegisterFailureHandler(iPushNotificationListener), response -> {
            // The same lazy creation over "UserInfo" is repeated in each method here that writes
            // preferences, so whichever runs first builds the shared instance.
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
            }
            PrefsHelper object = PrefsHelper.instance;
            Log.d(">>> RegisterPush", "Success with error: " + ErrorMessages.format(response.code, response.message));
            // The saved token is overwritten with null and committed synchronously before the
            // listener is told.
            object.editor.putString("PushNotificationToken", null);
            object.editor.commit();
            if (iPushNotificationListener != null) {
                ErrorMessages.format(response.code, response.message);
                iPushNotificationListener.onResult(PushStatus.FAILURE, PushError.Reason.SERVER);
            }
        });
    }

    /**
     * Only logs the failure; no listener is notified.
     */
    public static void logRegisterFailure() {
        Log.d(">>> RegisterPush", "Failed");
    }

    /**
     * Subscribes the inbox for str with the same device fields as registration. A successful reply
     * only logs its message, other replies go to the inbox failure and error-code handlers, and
     * thrown errors go to subscribeInboxFailure.
     */
    public final void subscribeInbox(String str) {
        // Created when missing or disposed, as in registerPushToken.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        PushService service = ApiClient.getInstance().createService(PushService.class);
        try {
            Disposable subscribe = service.subscribeInbox(str, "Android", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            headerMapRequest -> ResponseHandler.INSTANCE.handle(headerMapRequest, response -> {
                                Log.d(">>> onResponse", "subscribeInbox: " + response.message);
                            }, InboxSubscribeFailureHandler.write, SubscribeInboxErrorCodeHandler.MediaBrowserCompat$CustomActionResultReceiver), MyFirebaseInstanceIDService::subscribeInboxFailure);
            compositeDisposable.add(subscribe);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.handleException();
        }
    }

    /**
     * These log helpers use the same tag and text for network and other errors, so the log alone
     * cannot tell the two apart.
     */
    public static void onSubscribeInboxNetworkError() {
        Log.d(">>> onFailure", "subscribeInbox");
    }
    public static void onSubscribeInboxError() {
        Log.d(">>> onFailure", "subscribeInbox");
    }
    /**
     * Network errors are only logged through logSubscribeInboxFailure; every other error is passed
     * to SubscribeInboxErrorCallback.write.
     */
    public static void subscribeInboxFailure(Throwable th) throws Exception {
        NetworkErrorCallback networkErrorCallback = MyFirebaseInstanceIDService::logSubscribeInboxFailure;
        ErrorCallback errorCallback = SubscribeInboxErrorCallback.write;
        if (NetworkErrors.INSTANCE.isNetworkError(th)) {
            networkErrorCallback.onNetworkError();
        } else {
            errorCallback.onError(th);
        }
    }

    public static void logSubscribeInboxFailure() {
        Log.d(">>> onFailure", "subscribeInbox");
    }

    /**
     * Routes an unsubscribe reply through ResponseHandler. On success it only logs the message;
     * the failure and error-code cases go to the inbox-unsubscribe handlers.
     */
    public static void handleUnsubscribeInboxResponse(ApiResponse headerMapRequest) throws Exception {
        ResponseHandler.INSTANCE.handle(headerMapRequest, response -> {
            Log.d(">>> onResponse", "subscribeInbox: " + response.message);
        }, InboxUnsubscribeFailureHandler.INSTANCE, UnsubscribeInboxErrorCodeHandler.RemoteActionCompatParcelizer);
    }

    public static void onUnsubscribeInboxNetworkError() {
        Log.d(">>> onFailure", "UnsubscribeInbox");
    }
    public static void onUnsubscribeInboxError() {
        Log.d(">>> onFailure", "UnsubscribeInbox");
    }
    /**
     * Network errors are only logged through onUnsubscribeInboxNetworkError; every other error is
     * passed to InboxUnsubscribeErrorCallback.read.
     */
    public static void unsubscribeInboxFailure(Throwable th) throws Exception {
        NetworkErrorCallback networkErrorCallback = MyFirebaseInstanceIDService::onUnsubscribeInboxNetworkError;
        ErrorCallback errorCallback = InboxUnsubscribeErrorCallback.read;
        if (NetworkErrors.INSTANCE.isNetworkError(th)) {
            networkErrorCallback.onNetworkError();
        } else {
            errorCallback.onError(th);
        }
    }

    public static void logUnsubscribeInboxFailure() {
        Log.d(">>> onFailure", "UnsubscribeInbox");
    }

    /**
     * Stores a fresh token in three committed steps: it clears the retry flag, saves the token,
     * then nulls the refresh token. Each commit is synchronous, so every change is on disk before
     * the next write starts.
     */
    public static void saveToken(Context context, String str) {
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
        }
        PrefsHelper object = PrefsHelper.instance;
        if (object != null) {
            object.editor.putBoolean("retryRefreshTokenApiCall", false);
            object.editor.commit();
            object.editor.putString("PushNotificationToken", str);
            object.editor.commit();
            object.editor.putString("PushNotificationRefreshToken", null);
            object.editor.commit();
        }
    }

    /**
     * Sets retryRefreshTokenApiCall to true; saveToken resets it to false on its next call.
     */
    public static void markTokenRetry(Context context) {
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
        }
        PrefsHelper object = PrefsHelper.instance;
        if (object != null) {
            object.editor.putBoolean("retryRefreshTokenApiCall", true);
            object.editor.commit();
        }
    }

    /**
     * Writes the token only when persistToken is true; with false the call does nothing.
     */
    public static void updateToken(boolean persistToken, Context context, String str) {
        if (persistToken) {
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
            }
            PrefsHelper object = PrefsHelper.instance;
            object.editor.putString("PushNotificationToken", str);
            object.editor.commit();
        }
    }

    public static void ignoreSubscribeInboxError() {}

    public static void ignoreUnsubscribeInboxError() {}

}
