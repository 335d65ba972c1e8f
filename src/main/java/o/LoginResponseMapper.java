package o;

import io.reactivex.functions.Function;

/**
 * Chains the sign-in into loading its result: the session's tokens from the sign-in reply replace
 * the SingPass token (the API client sends ACCESS_TOKEN with each request), then the result is
 * loaded with them.
 */
final class LoginResponseMapper implements Function {
    private SingPassLoginFragment fragment;

    LoginResponseMapper(SingPassLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        LoginResponse response = (LoginResponse) o;
        TokenStore.getInstance().values.put("ACCESS_TOKEN", response.accessToken);
        TokenStore.getInstance().values.put("ID_TOKEN", response.idToken);
        return this.fragment.loginObservable.load();
    }
}
