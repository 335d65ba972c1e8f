package o;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The current account's changes; clear and reset send it again (on an expired red zone token they
 * end its session, and the caller asks for a sign-in). Made by the API client with the other
 * services; the account is the signed-in user's own (id ""), in the red zone while the token store
 * holds an access token.
 */
public interface RedzoneAccountRepository {
    /** The restarts clear and reset send: false once cleared, true once reset. */
    PublishSubject<Boolean> RESETS = PublishSubject.create();

    /** Each state of the account goes out once: a session left is entered again only with another access token. */
    default Observable<Account> observeAccount() {
        return RESETS.startWith(Boolean.TRUE).map(reset -> {
            String token = TokenStore.getInstance().values.get("ACCESS_TOKEN");
            return new Account("", reset && token != null && !token.isEmpty());
        }).distinct(account -> Arrays.asList(account.redzone, TokenStore.getInstance().values.get("ACCESS_TOKEN")));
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
