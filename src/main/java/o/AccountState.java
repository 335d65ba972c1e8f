package o;

import app.ObservableFlag;
import io.reactivex.subjects.PublishSubject;

/**
 * The appointments section's account state: whether the account is in the red zone, and the codes
 * and identifiers sent when its session had to be restarted (as AppointmentItem.RedZoneState).
 */
public final class AccountState {
    public final RedzoneAccountRepository accountRepository;
    public final ObservableFlag redzone = new ObservableFlag();
    public final PublishSubject<Integer> codeSubject = PublishSubject.create();
    /** Told (with the identifier) when a failed fetch restarted the session (as RedZoneState.tokenExpired). */
    public final PublishSubject<String> identifierSubject = PublishSubject.create();

    public AccountState(RedzoneAccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    /** True when the last reply's code says the red zone token expired. */
    public static boolean needsReset(BaseViewModel viewModel) {
        return "RED_ZONE_TOKEN_EXPIRED".equals(((ErrorState) viewModel.errorState.value).code.value);
    }
}
