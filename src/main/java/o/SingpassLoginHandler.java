/*
 * Runs a login dialog's sign-out and sign-in round trip against a hosted web sign-in page, reading
 * every endpoint setting from the lazily created AppConfig singleton. logout either clears local
 * storage and signs out through the AuthManager's client, reporting to the inner callback, or
 * starts a sign-in at once with this handler as the callback. The inner callback's onSignedOut
 * either shows the stored failure reason, ends the flow through login, or starts a fresh sign-in
 * whose result comes back to this handler. onSuccess keeps the returned tokens in the shared
 * TokenStore and shows the dialog, onCancel ends the flow, and onError shows a connectivity
 * message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;
import java.util.Set;

public final class SingpassLoginHandler extends BaseHandler implements AuthCallback {
    // Receives the result of the sign-out request and starts a new sign-in once it has finished.
    private final AuthCallback callback;
    /**
     * Set by callers before logout; when true, logout first shows a long toast saying the session
     * has expired.
     */
    public boolean sessionExpired;
    /**
     * Handed unchanged to a ResultListener's onResult when login ends the flow.
     */
    private String argument;
    /**
     * Checked for null before each sign-in or dialog show even though the constructor rejects
     * null, since the public field can be reassigned later.
     */
    public AppFragmentManager fragmentManager;
    /**
     * Points at this handler and is passed as the sign-in callback so that sign-in results reach
     * the outer onSuccess, onCancel and onError rather than the inner callback.
     */
    final SingpassLoginHandler self;
    final LoginDialogFragment loginDialogFragment;
    /**
     * Never assigned in this class; when set, its reason decides whether onSignedOut shows an
     * error or ends the flow.
     */
    PostLoginFailure loginFailure;
    /**
     * Supplies the loginInProgress flag cleared by login, the singpassEnabled switch read by
     * logout and the client used for sign-out.
     */
    AuthManager authManager;
    private LoginEvents.Listener listener;

    /**
     * The fragment, auth manager and fragment manager must be non-null; listener and str may be
     * null, and a null listener makes login fall back to finish.
     */
    public SingpassLoginHandler(LoginDialogFragment fragment, AuthManager authManager, LoginEvents.Listener listener, String str, AppFragmentManager fragmentManager) {
        super();
        NullChecks.checkParameter(fragment, "instLoginDialogFragment");
        NullChecks.checkParameter(authManager, "authManager");
        NullChecks.checkParameter(fragmentManager, "fragmentManager");
        this.loginDialogFragment = fragment;
        this.authManager = authManager;
        this.listener = listener;
        this.argument = str;
        this.fragmentManager = fragmentManager;
        // password holds the outer handler so the anonymous callback can reach its fields and the
        // static login.
        SingpassLoginHandler password = this;
        this.callback = new AuthCallback() {
            @Override
            public final void onSignedOut() {
                // Same decision as the outer onSignedOut, except that with no stored failure it
                // goes on to start a new sign-in.
                if (password.loginFailure != null) {
                    PostLoginFailure failure = password.loginFailure;
                    if (failure == null) {
                        NullChecks.throwNpe();
                    }
                    CharSequence charSequence = (CharSequence)failure.reason;
                    if (((charSequence != null && !TextUtil.isBlank(charSequence) ? 0 : 1) ^ 1) != 0) {
                        LoginDialogFragment dialog = password.loginDialogFragment;
                        PostLoginFailure failure2 = password.loginFailure;
                        if (failure2 == null) {
                            NullChecks.throwNpe();
                        }
                        dialog.showError(failure2.reason);
                        return;
                    } else {
                        SingpassLoginHandler.login(password);
                        return;
                    }
                } else {
                    // With no fragment manager the sign-out ends silently and no sign-in is
                    // started.
                    if (password.fragmentManager != null) {
                        AppFragmentManager manager = password.fragmentManager;
                        if (manager == null) {
                            NullChecks.throwNpe();
                        }
                        // self is read only when the callback fires, after the constructor has
                        // assigned it below.
                        AuthCallback authCallback = (AuthCallback) password.self;
                        Context context = password.context;
                        // AppConfig is created and initialised with the current context on first
                        // use; each later lookup reuses the same instance.
                        if (AppConfig.instance == null) {
                            AppConfig.initialize(context, AppConfig.instance = new AppConfig());
                        }
                        String str = AppConfig.instance.COGNITO_APP_WEB_DOMAIN;
                        NullChecks.checkExpressionValue(str, "ServerConstants.getInsta\u2026t).COGNITO_APP_WEB_DOMAIN");
                        Context context2 = password.context;
                        if (AppConfig.instance == null) {
                            AppConfig.initialize(context2, AppConfig.instance = new AppConfig());
                        }
                        String str2 = AppConfig.instance.COGNITO_APP_CLIENT_ID;
                        NullChecks.checkExpressionValue(str2, "ServerConstants.getInsta\u2026xt).COGNITO_APP_CLIENT_ID");
                        Context context3 = password.context;
                        if (AppConfig.instance == null) {
                            AppConfig.initialize(context3, AppConfig.instance = new AppConfig());
                        }
                        String str3 = AppConfig.instance.COGNITO_SIGN_IN_REDIRECT;
                        NullChecks.checkExpressionValue(str3, "ServerConstants.getInsta\u2026.COGNITO_SIGN_IN_REDIRECT");
                        Context context4 = password.context;
                        if (AppConfig.instance == null) {
                            AppConfig.initialize(context4, AppConfig.instance = new AppConfig());
                        }
                        Set<String> set = AppConfig.instance.COGNITO_SCOPES;
                        NullChecks.checkExpressionValue(set, "ServerConstants.getInsta\u2026e(context).COGNITO_SCOPES");
                        // Only the first scope in the set's iteration order is requested.
                        Object firstScope = CollectionUtil.first(CollectionUtil.toList((Iterable)set));
                        NullChecks.checkExpressionValue(firstScope, "ServerConstants.getInsta\u2026O_SCOPES.toList().first()");
                        String str4 = (String)firstScope;
                        Context context5 = password.context;
                        if (AppConfig.instance == null) {
                            AppConfig.initialize(context5, AppConfig.instance = new AppConfig());
                        }
                        String str5 = AppConfig.instance.COGNITO_APP_CLIENT_SECRET;
                        NullChecks.checkExpressionValue(str5, "ServerConstants.getInsta\u2026COGNITO_APP_CLIENT_SECRET");
                        // Uses the sign-in redirect, not the sign-out redirect, plus the scope and
                        // client secret that signOut does not take.
                        AuthClient.signIn(manager, authCallback, str, str2, str3, str4, str5);
                    }
                    return;
                }
            }

            @Override
            public final void onError() {
                LoginDialogFragment dialog = password.loginDialogFragment;
                // Throws through NullChecks.throwNpe when no context is attached, so the message
                // is only shown while a context exists.
                if (password.context == null) {
                    NullChecks.throwNpe();
                }
                dialog.showError("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
            }

            @Override
            public final void onCancel() {
                // Logs with the anonymous callback as the tag, then ends the flow exactly as the
                // outer onCancel does.
                ParcelWriter.log(this, "user cancelled");
                SingpassLoginHandler.login(password);
            }

            @Override
            public final void onSuccess(AuthResult authResult) {
                // Only validates the argument; real sign-in results go to the outer handler
                // through self.
                NullChecks.checkParameter(authResult, "result");
            }
        };
        // Assigned last so that the callback built above already exists when the handler is
        // complete.
        this.self = this;
    }

    /**
     * Ends the login flow: the result listener, if any, receives argument; otherwise the handler
     * finishes itself.
     */
    public static final void login(SingpassLoginHandler handler) {
        // Cleared first so that a new login can begin whichever way this flow ended.
        handler.authManager.loginInProgress = false;
        LoginEvents.Listener listener = handler.listener;
        // A listener that is not a ResultListener is treated like null, which makes the handler
        // call finish instead.
        LoginEvents.ResultListener resultListener = (LoginEvents.ResultListener)(!(listener instanceof LoginEvents.ResultListener) ? null : listener);
        if (resultListener != null) {
            resultListener.onResult(handler.argument);
        } else {
            handler.finish();
        }
    }

    @Override
    public final void onCancel() {
        ParcelWriter.log(this, "user cancelled");
        SingpassLoginHandler.login(this);
    }

    @Override
    public final void onError() {
        LoginDialogFragment dialog = this.loginDialogFragment;
        // Throws through NullChecks.throwNpe when no context is attached, as in the inner onError.
        if (this.context == null) {
            NullChecks.throwNpe();
        }
        dialog.showError("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    /**
     * Decides between a full sign-out, when local state says the user is signed in, and an
     * immediate fresh sign-in otherwise.
     */
    public final void logout() {
        // Stays true when singpassEnabled is false, so that case always takes the sign-out branch.
        boolean signedIn = true;
        if (this.sessionExpired) {
            Toast.makeText(this.context, "Singpass Session has expired", 1).show();
        }
        // Creates the shared TokenStore on first use, the same way onSuccess does.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        TokenStore store = TokenStore.instance;
        if (this.authManager.singpassEnabled) {
            String value = store.getValue(this.context, "IsSingPassLogggedIn");
            // Boolean.parseBoolean ignores case, so a stored "TRUE" keeps signedIn true, while a
            // missing value or "yes" sets it false and skips sign-out.
            if (value == null || !Boolean.parseBoolean(value)) {
                signedIn = false;
            }
        }
        if (signedIn) {
            // Local storage is cleared and committed before the remote sign-out starts, so it is
            // gone even if that request fails.
            StorageEditor editor = this.editStorage();
            editor.clear();
            editor.commit();
            AuthClient authClient = this.authManager.authClient;
            AuthCallback authCallback = (AuthCallback) this.callback;
            Context context = this.context;
            if (AppConfig.instance == null) {
                AppConfig.initialize(context, AppConfig.instance = new AppConfig());
            }
            String str = AppConfig.instance.COGNITO_APP_WEB_DOMAIN;
            NullChecks.checkExpressionValue(str, "ServerConstants.getInsta\u2026t).COGNITO_APP_WEB_DOMAIN");
            Context context2 = this.context;
            if (AppConfig.instance == null) {
                AppConfig.initialize(context2, AppConfig.instance = new AppConfig());
            }
            String str2 = AppConfig.instance.COGNITO_APP_CLIENT_ID;
            NullChecks.checkExpressionValue(str2, "ServerConstants.getInsta\u2026xt).COGNITO_APP_CLIENT_ID");
            Context context3 = this.context;
            if (AppConfig.instance == null) {
                AppConfig.initialize(context3, AppConfig.instance = new AppConfig());
            }
            String str3 = AppConfig.instance.COGNITO_SIGN_OUT_REDIRECT;
            NullChecks.checkExpressionValue(str3, "ServerConstants.getInsta\u2026COGNITO_SIGN_OUT_REDIRECT");
            // Its result arrives at the inner callback, which may start a new sign-in afterwards.
            authClient.signOut(authCallback, str, str2, str3);
        } else {
            // Not signed in, so there is nothing to sign out and a sign-in starts directly; with
            // no fragment manager nothing happens.
            AppFragmentManager manager = this.fragmentManager;
            if (manager != null) {
                if (manager == null) {
                    NullChecks.throwNpe();
                }
                // self as the callback sends the result to this handler's onSuccess, onCancel or
                // onError.
                AuthCallback authCallback2 = (AuthCallback) this.self;
                Context context4 = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.initialize(context4, AppConfig.instance = new AppConfig());
                }
                String str4 = AppConfig.instance.COGNITO_APP_WEB_DOMAIN;
                NullChecks.checkExpressionValue(str4, "ServerConstants.getInsta\u2026t).COGNITO_APP_WEB_DOMAIN");
                Context context5 = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.initialize(context5, AppConfig.instance = new AppConfig());
                }
                String str5 = AppConfig.instance.COGNITO_APP_CLIENT_ID;
                NullChecks.checkExpressionValue(str5, "ServerConstants.getInsta\u2026xt).COGNITO_APP_CLIENT_ID");
                Context context6 = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.initialize(context6, AppConfig.instance = new AppConfig());
                }
                String str6 = AppConfig.instance.COGNITO_SIGN_IN_REDIRECT;
                NullChecks.checkExpressionValue(str6, "ServerConstants.getInsta\u2026.COGNITO_SIGN_IN_REDIRECT");
                Context context7 = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.initialize(context7, AppConfig.instance = new AppConfig());
                }
                Set<String> set = AppConfig.instance.COGNITO_SCOPES;
                NullChecks.checkExpressionValue(set, "ServerConstants.getInsta\u2026e(context).COGNITO_SCOPES");
                // As in the inner callback, only the first scope in iteration order is sent.
                Object firstScope = CollectionUtil.first(CollectionUtil.toList((Iterable)set));
                NullChecks.checkExpressionValue(firstScope, "ServerConstants.getInsta\u2026O_SCOPES.toList().first()");
                String str7 = (String)firstScope;
                Context context8 = this.context;
                if (AppConfig.instance == null) {
                    AppConfig.initialize(context8, AppConfig.instance = new AppConfig());
                }
                String str8 = AppConfig.instance.COGNITO_APP_CLIENT_SECRET;
                NullChecks.checkExpressionValue(str8, "ServerConstants.getInsta\u2026COGNITO_APP_CLIENT_SECRET");
                AuthClient.signIn(manager, authCallback2, str4, str5, str6, str7, str8);
            }
        }
    }

    /**
     * Reached only when the outer handler is itself used as a sign-out callback; with no stored
     * failure it does nothing.
     */
    @Override
    public final void onSignedOut() {
        PostLoginFailure failure = this.loginFailure;
        if (failure != null) {
            CharSequence charSequence = (CharSequence)failure.reason;
            // The xor turns "reason is non-null and non-blank" into true: a reason "Denied" gives
            // 0, then 0 ^ 1 = 1, so the error is shown, while a reason "  " gives 1, then 1 ^ 1 =
            // 0, and the flow ends through login.
            if (((charSequence != null && !TextUtil.isBlank(charSequence) ? 0 : 1) ^ 1) != 0) {
                LoginDialogFragment dialog = this.loginDialogFragment;
                PostLoginFailure failure2 = this.loginFailure;
                if (failure2 == null) {
                    NullChecks.throwNpe();
                }
                dialog.showError(failure2.reason);
                return;
            }
            // A failure whose reason is null or blank ends the flow without showing a message.
            SingpassLoginHandler.login(this);
            return;
        }
    }

    /**
     * Handles a completed sign-in started with self as the callback.
     */
    @Override
    public final void onSuccess(AuthResult authResult) {
        NullChecks.checkParameter(authResult, "result");
        ParcelWriter.log(this, "onSuccess");
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        TokenStore store = TokenStore.instance;
        String s = authResult.accessToken;
        // Both tokens are written to the shared store's values map under fixed keys; a null token
        // is stored as given.
        store.values.put("ACCESS_TOKEN", s);
        String s2 = authResult.idToken;
        store.values.put("ID_TOKEN", s2);
        // Without a fragment manager the tokens are still kept, but the dialog is not shown.
        if (this.fragmentManager != null) {
            BaseDialogFragment dialog = this.loginDialogFragment;
            AppFragmentManager fragmentManager = this.fragmentManager;
            if (fragmentManager == null) {
                NullChecks.throwNpe();
            }
            // Shown with a null tag.
            dialog.show(fragmentManager, null);
        }
    }

    /**
     * Holds the reason for a failed login, which onSignedOut shows as an error if it is not blank.
     */
    public static final class PostLoginFailure {
        String reason;

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PostLoginFailure) {
                    PostLoginFailure postLoginFailure = (PostLoginFailure)o;
                    // Two failures are equal when their reasons match, including when both reasons
                    // are null.
                    if (NullChecks.areEqual((Object)this.reason, (Object)postLoginFailure.reason)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String reason = this.reason;
            int hashCode;
            // A null reason hashes to 0, which keeps hashCode consistent with equals treating two
            // null reasons as equal.
            if (reason != null) {
                hashCode = reason.hashCode();
            } else {
                hashCode = 0;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("PostLoginFailure(reason=").append(this.reason).append(")").toString();
        }
    }
}
