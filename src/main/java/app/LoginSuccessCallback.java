/*
 * Handles a successful login response for a login fragment. It compares the returned user with the
 * stored user id and stores the new id. It sets the user as current and saves it in the session.
 * It sends three local broadcasts and notifies the login listeners. Finally it closes the hosting
 * activity with a success result.
 */
package app;

import o.ResponseHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

public final class LoginSuccessCallback implements ResponseHandler<Result> {
    private LoginFragment fragment;

    public LoginSuccessCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(Result result) {
        boolean sameUser;
        LoginFragment fragment = this.fragment;
        LoginResult loginResult = (LoginResult) result;
        SessionStore.init();
        User user = loginResult.user;
        UserListener userListener = fragment.userListener;
        boolean fromNotificationDialog = false;
        // AppPreferences is created lazily as a shared instance, so each access first guards
        // against it being null.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        // sameUser is true only when a stored id exists and parses to the returned id; for
        // example, a stored "42" with user.id 42 gives true. A stored value that is not a number
        // makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(AppPreferences.instance.get(fragment.getContext(), "SingPassUserId"))) {
            sameUser = false;
        } else {
            if (AppPreferences.instance == null) {
                AppPreferences.instance = new AppPreferences();
            }
            if (Integer.parseInt(AppPreferences.instance.get(fragment.getContext(), "SingPassUserId")) == user.id) {
                sameUser = true;
            } else {
                sameUser = false;
            }
        }
        // The listener is told before the stored id is overwritten below, because the comparison
        // needs the previous id.
        userListener.onLogin(sameUser);
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        AppPreferences.instance.put(fragment.getContext(), "SingPassUserId", Integer.toString(user.id));
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        AppPreferences.instance.put(fragment.getContext(), "PateintId", Integer.toString(user.id));
        fragment.loginTracker.complete();
        CurrentUser.value = user;
        SessionStore.save(fragment.getActivity(), CurrentUser.value);
        Intent intent = new Intent();
        // All three intents share one bundle, which carries isLogin as true and whether the login
        // started from the notification dialog.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        if (fragment.fromNotificationDialog) {
            fromNotificationDialog = true;
        }
        bundle.putBoolean("IsFromNotificationDialog", fromNotificationDialog);
        intent.putExtras(bundle);
        intent.setAction("sg.gov.jallelin.healthhub.ACTION_REFRESHMENU");
        Intent intent2 = new Intent();
        intent2.putExtras(bundle);
        intent2.setAction("sg.gov.jallelin.healthhub.ACTION_Notification");
        Intent intent3 = new Intent();
        intent3.putExtras(bundle);
        intent3.setAction("sg.gov.jallelin.healthhub.ACTION_DRA");
        new ActivityScope(fragment.getActivity());
        LocalBroadcasts.of(fragment.getActivity()).send(intent);
        LocalBroadcasts.of(fragment.getActivity()).send(intent2);
        LocalBroadcasts.of(fragment.getActivity()).send(intent3);
        AppServices.loginListeners.onLoggedIn(fragment);
        // getActivity returns null when the fragment is detached; in that case no toast is shown
        // and nothing is finished. A result of -1 is Activity.RESULT_OK.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, "Login Successful.", Toast.LENGTH_SHORT).show();
            activity.setResult(-1);
            activity.finish();
        }
    }
}
