package o;

import io.reactivex.Observable;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.LowRiskTokenResponse;

/**
 * The web API calls of the sign-in sequence (SingPassPresenter): the red zone account's sign-in and
 * its result, the user's secured profile and low-risk token; and what the sequence keeps between
 * its steps (whether the same user signed in again).
 */
public final class RedzoneProfileRepository {
    private final RedzoneAccountRepository account = HHApplication.getApiClient().createService(RedzoneAccountRepository.class);
    private final HHSecureCommonService common = HHApplication.getApiClient().createService(HHSecureCommonService.class);
    private final LoginState loginState = new LoginState();

    /** Signs in with the Cognito access token the client sends; the reply holds the session's token. */
    public Observable<LoginResponse> login() {
        return this.account.login();
    }

    /** The session's token from the sign-in reply replaces the Cognito one; the sign-in result is loaded with it. */
    public Observable<LoginResult> authenticate(String token) {
        TokenStore.getInstance().values.put("ACCESS_TOKEN", token);
        return this.account.load();
    }

    /** The signed-in user as the sign-in result holds it (blocked, consents agreed). */
    public Observable<LoginResult> getPersonalInfo() {
        return this.account.load();
    }

    public Observable<SingPassProfile> getSecuredUserProfile() {
        return this.common.getSecuredUserProfile();
    }

    public Observable<LowRiskTokenResponse> getLowRiskToken() {
        return this.common.getLowRiskToken();
    }

    /** Drops the session's tokens. */
    public void clearSession() {
        TokenStore.getInstance().values.clear();
    }

    /** Restarts the red zone account's session (its observers see it cleared). */
    public void clearCache() {
        this.account.clear();
    }

    public void setSameUser(boolean sameUser) {
        this.loginState.setSameUser(sameUser);
    }
}
