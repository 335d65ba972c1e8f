package o;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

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

    default void clear() {
        RESETS.onNext(Boolean.FALSE);
    }

    default void reset() {
        RESETS.onNext(Boolean.TRUE);
    }
}
