/*
 * Fragment that drives the SingPass sign-in. startAuthFlow either signs out first or asks Cognito
 * Auth for a session. onSuccess stores the tokens and chains the login, authenticate, personal
 * info, consent, secured profile, low-risk token and passcode steps, each subscribed through
 * subscribeWithFinally with handler classes that call back into the static bridge methods here.
 * Any step can abort through openUrl, which records a PostLoginFailure and signs out; onSignout
 * then reports that reason to the host callback, or goes home when the reason is blank.
 * onActivityResult resumes the sequence after each screen it launched.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.BaseAuthFragment;
import kotlin.jvm.internal.Intrinsics;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.AccessToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.IdToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.HashMap;
import sg.gov.jallelin.healthhub.R;

public final class SingPassPresenter extends BaseAuthFragment {
    
    /**
     * Stays null until filled; both onDestroyView and clearFindViewByIdCache empty it.
     */
    private HashMap cache;

    /** The sign-in sequence's web API calls. */
    final RedzoneProfileRepository repository = new RedzoneProfileRepository();
    
    /**
     * Set only by openUrl and never cleared in this class. While it is null, onSignout treats a
     * sign-out as a reset and calls getSession. Once it is set, its reason decides what onSignout
     * reports, and a non-blank reason replaces onFailure's default text.
     */
    private PostLoginFailure postLoginFailure;
    
    /**
     * Static so the handler classes can call it. It does nothing without a host activity.
     * Otherwise, when AccountStore reports the account missing, it registers an account with a
     * fixed name and type in the system AccountManager, with an empty password and no extra data.
     */
    public static final void addAccount(final SingPassPresenter singPassPresenter) {
        if (singPassPresenter.getHostActivity() != null) {
            // AccountStore.instance is created lazily wherever it is read, so every read repeats
            // this null check.
            final AccountStore current = AccountStore.instance;
            if (current == null) {
                AccountStore.instance = new AccountStore();
            }
            if (AccountStore.instance.isAccountMissing((Context)singPassPresenter.getActivity())) {
                final AccountStore current2 = AccountStore.instance;
                if (current2 == null) {
                    AccountStore.instance = new AccountStore();
                }
                singPassPresenter.getHostActivity();
                final Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
                Intrinsics.checkNotNullExpressionValue(account, "HHAccountStore.getInstance().getAccount(activity)");
                AccountManager.get((Context)singPassPresenter.getHostActivity()).addAccountExplicitly(account, "", (Bundle)null);
            }
        }
    }
    
    /**
     * Requests the secured user profile on the io scheduler and handles the result on the main
     * thread. SaveProfileHandler takes the profile. The no-argument, response and throwable
     * callbacks all end the attempt through openUrl, with the connectivity text, the formatted
     * server error and the generic error respectively.
     */
    private final void fetchSecuredProfile() {
        android.util.Log.d("SingPassPresenter", "getSecuredUserProfile");
        final Observable observable = this.repository.getSecuredUserProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkValueNotNull((Object)observable, "mRedzoneProfileRepositor\u2026dSchedulers.mainThread())");
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeWithFinally(observable, (kotlin.jvm.functions.Function1)new SaveProfileHandler(this), (kotlin.jvm.functions.Function0)new GenericErrorDismissHandlerAlt(this), (kotlin.jvm.functions.Function1)new ResultMapperHandlerAlt(this), (kotlin.jvm.functions.Function1)new ProfileErrorHandler(this));
        // Each subscription joins getDisposables, the same collection the other fetch methods and
        // onSuccess use.
        this.getDisposables().add(disposable);
    }
    
    /**
     * Started by SaveProfileHandler. Success stores the token through RegIdSaveHandler. The
     * response and throwable callbacks only report, through LowRiskTokenErrorReporter and
     * LowRiskTokenErrorHandler, and leave the sign-in running; the no-argument callback still
     * aborts through openUrl with the connectivity text.
     */
    public static final void fetchLowRiskToken(final SingPassPresenter singPassPresenter) {
        android.util.Log.d("SingPassPresenter", "getLowRiskToken");
        final Observable observable = singPassPresenter.repository.getLowRiskToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkValueNotNull((Object)observable, "mRedzoneProfileRepositor\u2026dSchedulers.mainThread())");
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeWithFinally(observable, (kotlin.jvm.functions.Function1)new RegIdSaveHandler(singPassPresenter), (kotlin.jvm.functions.Function0)new GenericErrorHandler(singPassPresenter), (kotlin.jvm.functions.Function1)LowRiskTokenErrorReporter.INSTANCE, (kotlin.jvm.functions.Function1)new LowRiskTokenErrorHandler(singPassPresenter));
        singPassPresenter.getDisposables().add(disposable);
    }
    
    /**
     * Started by LoginSuccessHandler once authenticate has emitted. PersonalInfoResultHandler
     * branches on the returned LoginResult, while the formatted server error, connectivity and
     * generic error paths abort through openUrl.
     */
    public static final void fetchPersonalInfo(final SingPassPresenter singPassPresenter) {
        android.util.Log.d("SingPassPresenter", "getPersonalInfo");
        final Observable observable = singPassPresenter.repository.getPersonalInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkValueNotNull((Object)observable, "mRedzoneProfileRepositor\u2026dSchedulers.mainThread())");
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeWithFinally(observable, (kotlin.jvm.functions.Function1)new PersonalInfoResultHandler(singPassPresenter), (kotlin.jvm.functions.Function0)new GenericErrorRetryHandler(singPassPresenter), (kotlin.jvm.functions.Function1)new ZipResultHandler(singPassPresenter), (kotlin.jvm.functions.Function1)new ProfileErrorHandlerAlt(singPassPresenter));
        singPassPresenter.getDisposables().add(disposable);
    }
    
    /**
     * Opens ProfileLoginActivity with Type set to updateProfile under request code 3030;
     * onActivityResult answers that code by going home. It re-checks isInfoUpdated, which both
     * shown callers have just checked, and launches nothing when the flag is false.
     */
    private final void openUpdateProfile() {
        final AccountStore current = AccountStore.instance;
        if (current == null) {
            AccountStore.instance = new AccountStore();
        }
        if (AccountStore.instance.isInfoUpdated(this.getContext())) {
            final Intent intent = new Intent(this.getContext(), app.ProfileLoginActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putString("Type", "updateProfile");
            intent.putExtras(bundle);
            this.startActivityForResult(intent, 3030);
        }
    }
    
    /**
     * Aborts the attempt. The reason, which may be null, is stored in postLoginFailure before
     * anything else so that onSignout and onFailure can read it. The repository's session and
     * cache are then cleared and Auth signs out. Through onSignout, a non-blank reason is then
     * shown to the host, and a null or blank one sends the user home.
     */
    private final void openUrl(final String postLoginFailure) {
        this.postLoginFailure = new PostLoginFailure(postLoginFailure);
        this.repository.clearSession();
        this.repository.clearCache();
        final com.amazonaws.mobileconnectors.cognitoauth.Auth auth = this.getAuthManager().auth;
        if (auth.getBrowserPackage() != null) {
            auth.signOut(false);
        }
        else {
            auth.signOut(false);
        }
    }
    
    /**
     * The listener's own home step is used when it implements HomeListener. Otherwise this falls
     * back to openHome.
     */
    private final void proceedToHome() {
        final AuthFlow.Listener listener = this.getLoginListener();
        // A listener that is not a HomeListener, or a missing listener, becomes null here and
        // selects openHome.
        final LoginContract.HomeListener homeListener = (LoginContract.HomeListener)(!(listener instanceof LoginContract.HomeListener) ? null : listener);
        if (homeListener != null) {
            homeListener.onProceedToHome(this.getLoginArgs());
        }
        else {
            this.openHome();
        }
    }
    
    /**
     * Clearing restoreSession makes the next startAuthFlow start a new session instead of
     * restoring one. With a pending action the listener gets onLoginComplete instead of going
     * home. A null listener means nothing further happens.
     */
    private final void resetAndNavigate() {
        this.getAuthManager().restoreSession = false;
        // Only the repository cache is cleared here; the session is kept, unlike in openUrl.
        this.repository.clearCache();
        if (this.getLoginListener() != null) {
            this.hideLoading();
            final AuthFlow.Listener listener = this.getLoginListener();
            if (listener != null) {
                listener.onAuthSuccess(this.getLoginArgs());
            }
        }
        else {
            this.hideLoading();
            this.proceedToHome();
        }
    }
    
    /**
     * This method, openUrl, openUpdateProfile and fetchSecuredProfile below forward to the private
     * instance methods of the same name, so the handler classes can reach them.
     */
    public static final void resetAndNavigate(final SingPassPresenter singPassPresenter) {
        singPassPresenter.resetAndNavigate();
    }
    
    /**
     * Broadcasts ACTION_DRA through LocalBroadcastManager, so only receivers registered in this
     * app's process get it. A null activity is passed to NullChecks.throwNullPointer before the
     * broadcast is tried, whereas onSuccess simply skips its broadcast.
     */
    public static final void openDra(final SingPassPresenter singPassPresenter) {
        final Intent intent = new Intent();
        intent.setAction("sg.gov.jallelin.healthhub.ACTION_DRA");
        final FragmentActivity hostActivity = singPassPresenter.getActivity();
        if (hostActivity == null) {
            NullChecks.throwNullPointer();
        }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((Context)hostActivity).sendBroadcast(intent);
    }
    
    public static final void openUrl(final SingPassPresenter singPassPresenter, final String s) {
        singPassPresenter.openUrl(s);
    }
    
    public static final void openUpdateProfile(final SingPassPresenter singPassPresenter) {
        singPassPresenter.openUpdateProfile();
    }
    
    public static final void fetchSecuredProfile(final SingPassPresenter singPassPresenter) {
        singPassPresenter.fetchSecuredProfile();
    }
    
    /**
     * Registers this presenter as the Cognito auth handler before any auth call below is made.
     */
    @Override
    public final void startAuthFlow() {
        this.getAuthManager().auth.setAuthHandler(this);
        final TokenStore current = TokenStore.instance;
        if (current == null) {
            TokenStore.instance = new TokenStore();
        }
        final TokenStore store = TokenStore.instance;
        // Example: restoreSession false signs out first. restoreSession true with
        // IsSingPassLogggedIn stored as true (parseBoolean ignores case) also signs out.
        // restoreSession true with the key missing or holding anything else asks Auth for a
        // session directly.
        final boolean restoreSession = this.getAuthManager().restoreSession;
        // without a session to restore, the session flow always starts
        boolean startSession = true;
        if (restoreSession) {
            final String is = store.getValue(this.getContext(), "IsSingPassLogggedIn");
            if (is == null || !Boolean.parseBoolean(is)) {
                startSession = false;
            }
        }
        if (startSession) {
            // While postLoginFailure is still null, the sign-out below reaches onSignout, which
            // calls getSession, so the new sign-in begins with the repository session and cache
            // already cleared.
            this.repository.clearSession();
            this.repository.clearCache();
            final com.amazonaws.mobileconnectors.cognitoauth.Auth auth = this.getAuthManager().auth;
            if (auth.getBrowserPackage() != null) {
                auth.signOut(false);
            }
            else {
                auth.signOut(false);
            }
        }
        else {
            this.getAuthManager().auth.getSession((Activity)this.getActivity());
        }
    }
    
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        String string = null;
        // Request codes: 1010 is ConsentActivity, 2020 is PasscodeActivity and 3030 is
        // ProfileLoginActivity. Any other code goes to super.
        if (n != 1010) {
            if (n != 2020) {
                if (n != 3030) {
                    super.onActivityResult(n, n2, intent);
                }
                else {
                    // The update-profile result code is ignored; sign-in always ends by going
                    // home.
                    this.hideLoading();
                    this.proceedToHome();
                }
            }
            else if (n2 == -1) {
                final AccountStore current = AccountStore.instance;
                if (current == null) {
                    AccountStore.instance = new AccountStore();
                }
                if (AccountStore.instance.isInfoUpdated(this.getContext())) {
                    this.openUpdateProfile();
                }
                else {
                    this.resetAndNavigate();
                }
            }
            else {
                this.openUrl((String)null);
            }
        }
        else {
            // A consent result of OK with Agree true resumes at fetchSecuredProfile; OK without it
            // aborts with no reason. Any other result aborts with the Message extra as the reason.
            // With no intent, no extras or no such key, that reason stays null and onSignout goes
            // home.
            if (n2 == -1) {
                if (intent != null) {
                    final Bundle extras = intent.getExtras();
                    if (extras != null && extras.getBoolean("Agree")) {
                        this.fetchSecuredProfile();
                        return;
                    }
                }
                this.openUrl((String)null);
                return;
            }
            if (intent != null) {
                final Bundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    string = extras2.getString("Message");
                }
            }
            this.openUrl(string);
        }
    }
    
    @Override
    public final void onMessage(final String message) {
        // Shows the message in a dialog with an empty title.
        AppUtils.showDialog(this.getActivity(), "", message, true);
    }
    
    @Override
    public final void onCancel() {
        this.hideLoading();
    }
    
    /**
     * Hides loading and ends the flow at the home step, as a 3030 result does.
     */
    public final void onDismiss() {
        this.hideLoading();
        this.proceedToHome();
    }
    
    /**
     * Auth failure callback. A message equal to user cancelled only hides loading when the host
     * callback is a SingPassPresenter, and otherwise forwards onCancel to it. Any other failure is
     * passed to write.write and reported through onMessage with the first of: a non-blank
     * postLoginFailure reason, the no-browser text for ActivityNotFoundException, or the generic
     * error text.
     */
    @Override
    public final void onFailure(final Exception ex) {
        if (NullChecks.areEqual((Object)((ex != null) ? ex.getMessage() : null), (Object)"user cancelled")) {
            android.util.Log.d("SingPassPresenter", "user cancelled");
            final AuthRunner.Listener host = this.callback;
            if (host == null) {
                NullChecks.throwUninitialized("mHost");
            }
            if (host instanceof SingPassPresenter) {
                this.hideLoading();
            }
            else {
                final AuthRunner.Listener host2 = this.callback;
                if (host2 == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                host2.onCancel();
            }
        }
        else {
            android.util.Log.d("SingPassPresenter", "onFailure");
            final Throwable t = (Throwable)ex;
            NullChecks.checkParameterNotNull((Object)this, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Object)this, t);
            String s;
            final PostLoginFailure postLoginFailure = this.postLoginFailure;
            if (postLoginFailure != null && postLoginFailure.reason != null && !kotlin.text.StringsKt.isBlank((CharSequence)postLoginFailure.reason)) {
                final PostLoginFailure postLoginFailure2 = this.postLoginFailure;
                if (postLoginFailure2 == null) {
                    NullChecks.throwNullPointer();
                }
                s = postLoginFailure2.reason;
                if (s == null) {
                    NullChecks.throwNullPointer();
                }
            }
            else {
                // ActivityNotFoundException means no installed activity could handle the launched
                // intent, so the no-browser text is chosen.
                if (ex instanceof ActivityNotFoundException) {
                    s = this.getString(R.string.login_no_browser);
                }
                else {
                    s = this.getString(R.string.common_generic_error);
                }
                NullChecks.checkValueNotNull((Object)s, "if(e is ActivityNotFound\u2026ervicedown)\n            }");
            }
            final AuthRunner.Listener host3 = this.callback;
            if (host3 == null) {
                NullChecks.throwUninitialized("mHost");
            }
            // Order matters: a SingPassPresenter host gets onCancel before onMessage. Otherwise
            // loading is hidden here first and the host shows the error.
            if (host3 instanceof SingPassPresenter) {
                final AuthRunner.Listener host4 = this.callback;
                if (host4 == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                host4.onCancel();
                final AuthRunner.Listener host5 = this.callback;
                if (host5 == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                host5.onMessage(s);
            }
            else {
                this.hideLoading();
                final AuthRunner.Listener host6 = this.callback;
                if (host6 == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                host6.onMessage(s);
            }
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @Override
    public final void clearFindViewByIdCache() {
        final AbstractMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Auth sign-out callback, reached after openUrl or startAuthFlow signs out. With
     * postLoginFailure null, the sign-in starts through getSession. With a non-blank reason, the
     * host callback gets onMessage, after hideLoading unless the host is a SingPassPresenter, and
     * the flow stops there. With a null or blank reason, loading is hidden and proceedToHome runs,
     * which is where openUrl(null) leads.
     */
    @Override
    public final void onSignout() {
        android.util.Log.d("SingPassPresenter", "onSignout");
        final PostLoginFailure postLoginFailure = this.postLoginFailure;
        if (postLoginFailure != null) {
            if (postLoginFailure == null) {
                NullChecks.throwNullPointer();
            }
            final String reason = postLoginFailure.reason;
            if (reason != null && !kotlin.text.StringsKt.isBlank((CharSequence)reason)) {
                final AuthRunner.Listener host = this.callback;
                if (host == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                if (host instanceof SingPassPresenter) {
                    final AuthRunner.Listener host2 = this.callback;
                    if (host2 == null) {
                        NullChecks.throwUninitialized("mHost");
                    }
                    final PostLoginFailure postLoginFailure3 = this.postLoginFailure;
                    if (postLoginFailure3 == null) {
                        NullChecks.throwNullPointer();
                    }
                    final String s2 = postLoginFailure3.reason;
                    if (s2 == null) {
                        NullChecks.throwNullPointer();
                    }
                    host2.onMessage(s2);
                    return;
                }
                this.hideLoading();
                final AuthRunner.Listener host3 = this.callback;
                if (host3 == null) {
                    NullChecks.throwUninitialized("mHost");
                }
                final PostLoginFailure postLoginFailure4 = this.postLoginFailure;
                if (postLoginFailure4 == null) {
                    NullChecks.throwNullPointer();
                }
                final String s3 = postLoginFailure4.reason;
                if (s3 == null) {
                    NullChecks.throwNullPointer();
                }
                host3.onMessage(s3);
                return;
            }
            this.hideLoading();
            this.proceedToHome();
        }
        else {
            this.getAuthManager().auth.getSession((Activity)this.getActivity());
        }
    }
    
    /**
     * Auth success callback. The access and ID JWT strings go into TokenStore.tokens, each null
     * when the session or its token is missing. The in-memory profile is marked as an SP login,
     * the session is marked not expired, a push-notification action is broadcast and the login
     * event is logged. Then the server sequence starts with login.
     */
    @Override
    public final void onSuccess(final AuthUserSession authUserSession) {
        android.util.Log.d("SingPassPresenter", "onSuccess");
        final TokenStore current = TokenStore.instance;
        if (current == null) {
            TokenStore.instance = new TokenStore();
        }
        final TokenStore store = TokenStore.instance;
        String idToken = null;
        AccessToken accessTokenObject;
        String accessToken;
        if (authUserSession != null && (accessTokenObject = authUserSession.getAccessToken()) != null) {
            accessToken = accessTokenObject.getJWTToken();
        }
        else {
            accessToken = null;
        }
        store.tokens.put("ACCESS_TOKEN", accessToken);
        if (authUserSession != null) {
            final IdToken idTokenObject = authUserSession.getIdToken();
            if (idTokenObject != null) {
                idToken = idTokenObject.getJWTToken();
            }
        }
        store.tokens.put("ID_TOKEN", idToken);
        // A blank profile is created when none exists so that loginType can be set;
        // SaveProfileHandler later replaces it with the profile returned by the server.
        if (HHApplication.SINGPASSPROFILE == null) {
            HHApplication.SINGPASSPROFILE = new SingPassProfile();
        }
        final SingPassProfile profile = HHApplication.SINGPASSPROFILE;
        NullChecks.checkValueNotNull((Object)profile, "HHApplication.SINGPASSPROFILE");
        profile.loginType = "SP";
        AppUtils.setSessionExpired((Context)this.getActivity(), false);
        final Intent intent = new Intent();
        intent.setAction("sg.gov.hh.healthhub.ACTION_PUSH_NOTIFICATION");
        final FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((Context)hostActivity).sendBroadcast(intent);
        }
        final Activity activity = (Activity)this.getHostActivity();
        final String authentication = "Authentication";
        app.CommonUtils.logItemEvent(activity, authentication, "Login", "SingPass");
        android.util.Log.d("SingPassPresenter", "onLoginSuccessfully");
        // flatMap through RepositoryFlatMapper makes authenticate wait for login's LoginResponse
        // and use its access token. The chain runs on the io scheduler, and its callbacks run on
        // the main thread.
        final Observable observable = this.repository.login().flatMap((Function)new RepositoryFlatMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkValueNotNull((Object)observable, "mRedzoneProfileRepositor\u2026dSchedulers.mainThread())");
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeWithFinally(observable, (kotlin.jvm.functions.Function1)new LoginSuccessHandler(this), (kotlin.jvm.functions.Function0)new GenericErrorDismissHandler(this), (kotlin.jvm.functions.Function1)new ZipResultConsumer(this), (kotlin.jvm.functions.Function1)new PlaybackErrorHandler(this));
        this.getDisposables().add(disposable);
    }
    
    /**
     * Carries the reason given to openUrl, which may be null. equals and hashCode use only reason,
     * with 0 as the hash of a null reason. For reason x, toString gives
     * PostLoginFailure(reason=x).
     */
    public static final class PostLoginFailure
    {
        final String reason;
        
        public PostLoginFailure(final String reason) {
            this.reason = reason;
        }
        
        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof PostLoginFailure && NullChecks.areEqual((Object)this.reason, (Object)((PostLoginFailure)o).reason));
        }
        
        @Override
        public final int hashCode() {
            final String reason = this.reason;
            int hashCode;
            if (reason != null) {
                hashCode = reason.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }
        
        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("PostLoginFailure(reason=");
            sb.append(this.reason);
            sb.append(")");
            return sb.toString();
        }
    }
}
