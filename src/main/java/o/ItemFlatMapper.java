/*
 * Turns one appointments response into a stream of its appointments, or into an empty stream when
 * nothing should be shown. If the account state reports that a reset is needed, the account
 * repository is cleared and reset and code 1001 is pushed to the account state. Otherwise, a
 * non-blank error status other than "S" sets an error message, shows the error view and yields no
 * items. In every other case the error view is hidden and the appointments are emitted one by one
 * for ItemToModelMapper.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse;

import app.ObservableValue;

import app.ObservableFlag;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.ObservableKt;

final class ItemFlatMapper<T, R> implements Function {
    private AccountToItemsMapper owner;

    @Override
    public final Object apply(Object obj) {
        GetDashBoardAppointmentsResponse it = (GetDashBoardAppointmentsResponse) obj;
        NullChecks.checkParameter(it, "it");
        // Only the presence of the account state is checked here; needsReset receives the view
        // model itself.
        if (this.owner.observer.windowState.value == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        Observable observable;
        // The reset check comes before any status check, so a response that needs a reset never
        // shows an error message.
        if (AccountState.needsReset((BaseViewModel) this.owner.observer)) {
            Object state = this.owner.observer.windowState.value;
            if (state == null) {
                NullChecks.throwOnNullExpressionValue();
            }
            AccountState accountState = (AccountState) state;
            RedzoneAccountRepository accountRepository = accountState.accountRepository;
            accountRepository.clear();
            accountRepository.reset();
            accountState.codeSubject.onNext(Integer.valueOf(1001));
            // Once the fetch completes, toList in AccountToItemsMapper still emits an empty list,
            // which ItemsLoadedConsumer uses to clear the shown list and hide progress.
            observable = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.empty()");
        } else {
            Object errorState = this.owner.observer.errorState.value;
            if (errorState == null) {
                NullChecks.throwOnNullExpressionValue();
            }
            CharSequence status = ((ErrorState) errorState).status.value;
            // The expression yields 0 only for a non-null, non-blank status. A null, empty or
            // whitespace-only status such as "   " skips the error branch and goes straight to
            // emitting items.
            if ((status != null && !kotlin.text.StringsKt.isBlank(status) ? 0 : 1) == 0) {
                Object currentState = this.owner.observer.errorState.value;
                if (currentState == null) {
                    NullChecks.throwOnNullExpressionValue();
                }
                // Any non-blank status other than exactly "S" counts as an error; for example, "s"
                // or "E" shows the message.
                if (!NullChecks.areEqual((Object) (String) ((ErrorState) currentState).status.value, (Object) "S")) {
                    String errorText;
                    // Only the code "MBL001" is appended, giving "Information did not load
                    // properly MBL001"; any other code gets the plain text.
                    if (NullChecks.areEqual((Object) it.code, (Object) "MBL001")) {
                        errorText = new StringBuilder().append("Information did not load properly").append(' ').append(it.code).toString();
                    } else {
                        errorText = "Information did not load properly";
                        NullChecks.checkExpression(errorText, "getApplication<Applicati\u2026.dashboard_generic_error)");
                    }
                    Object messageState = this.owner.observer.errorState.value;
                    if (messageState == null) {
                        NullChecks.throwOnNullExpressionValue();
                    }
                    ObservableValue message = ((ErrorState) messageState).message;
                    setMessage: {
                        // Compared by reference. The plain literal is the same object each time,
                        // so it notifies only once. The built "MBL001" text is a new string each
                        // time, so it always notifies.
                        if (errorText != message.value) {
                            message.value = errorText;
                            synchronized (message) {
                                if (message.callbacks == null) {
                                    break setMessage;
                                }
                            }
                            message.callbacks.notifyCallbacks(message, 0, null);
                        }
                    }
                    Object shownState = this.owner.observer.errorState.value;
                    if (shownState == null) {
                        NullChecks.throwOnNullExpressionValue();
                    }
                    ObservableFlag shown = ((ErrorState) shownState).visible;
                    showError: {
                        if (true != shown.value) {
                            shown.value = true;
                            synchronized (shown) {
                                if (shown.callbacks == null) {
                                    break showError;
                                }
                            }
                            shown.callbacks.notifyCallbacks(shown, 0, null);
                        }
                    }
                    observable = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(observable, "Observable.empty()");
                    // Returning early skips the hide-error step below, so the error view stays
                    // visible.
                    return observable;
                }
            }
            Object hiddenState = this.owner.observer.errorState.value;
            if (hiddenState == null) {
                NullChecks.throwOnNullExpressionValue();
            }
            // A usable response hides any error left from an earlier fetch before its items are
            // emitted.
            ObservableFlag shown = ((ErrorState) hiddenState).visible;
            hideError: {
                if (shown.value) {
                    shown.value = false;
                    synchronized (shown) {
                        if (shown.callbacks == null) {
                            break hideError;
                        }
                    }
                    shown.callbacks.notifyCallbacks(shown, 0, null);
                }
            }
            // Each appointment becomes its own emission; ItemToModelMapper maps them and toList
            // gathers them back into one list.
            observable = ObservableKt.toObservable((Iterable) it.getMAppointment());
        }
        return observable;
    }

    ItemFlatMapper(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }
}
