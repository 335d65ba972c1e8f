package o;

import io.reactivex.Observable;

/** The current account's changes; clear then reset restarts the red zone session. */
public interface RedzoneAccountRepository {
    Observable<Account> observeAccount();

    void clear();

    void reset();
}
