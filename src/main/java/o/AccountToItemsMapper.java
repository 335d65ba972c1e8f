package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class AccountToItemsMapper<T, R> implements Function {
    final AppointmentsViewModel observer;

    @Override
    public final Object apply(Object obj) {
        Account it = (Account) obj;
        NullChecks.checkParameter(it, "it");
        AppointmentRepository appointmentRepository = AppointmentsViewModel.flowableSourceOf(this.observer);
        Object state = this.observer.windowState.value;
        if (state == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        // The redzone value read here was updated by the doOnNext in load just before. Fetch
        // errors go to AccountItemsErrorConsumer and are then swallowed, so one failed fetch does not end the
        // account subscription.
        return appointmentRepository.getAppointments(((AccountState) state).redzone.value, it.accountId).doOnNext(new ItemConsumer(this)).flatMap(new ItemFlatMapper(this)).map(new ItemToModelMapper(this)).toList().toObservable().doOnError(new AccountItemsErrorConsumer(this)).onErrorResumeNext(Observable.empty());
    }

    AccountToItemsMapper(AppointmentsViewModel appointmentsViewModel) {
        this.observer = appointmentsViewModel;
    }
}
