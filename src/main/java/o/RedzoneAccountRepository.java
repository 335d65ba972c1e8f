package o;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The current account's changes; clear then reset restarts the red zone session. Made by the API
 * client with the other services; the account is the signed-in user's own (id ""), in the red zone
 * while the token store holds an access token.
 */
public interface RedzoneAccountRepository {
    /** The restarts clear and reset send: false once cleared, true once reset. */
    PublishSubject<Boolean> RESETS = PublishSubject.create();

    default Observable<Account> observeAccount() {
        return RESETS.startWith(Boolean.TRUE).map(reset -> {
            String token = TokenStore.getInstance().values.get("ACCESS_TOKEN");
            return new Account("", reset && token != null && !token.isEmpty());
        });
    }

    /** Signs in with the SingPass access token the client sends; the reply holds the session's tokens. */
    @POST("secure/v1/Login")
    Observable<LoginResponse> login();

    /** The signed-in session's sign-in result: its status and user. */
    @GET("secure/v1/GetLoginResult")
    Observable<LoginResult> load();

    default void clear() {
        RESETS.onNext(Boolean.FALSE);
    }

    default void reset() {
        RESETS.onNext(Boolean.TRUE);
    }
}
