/*
 * When run, clears and resets the account repository held by the view model's account state, then
 * publishes an empty identifier on that state's identifier subject. The view model is reached
 * through the error consumer it was built with.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class ResetAccountAction implements SingleUnsubscribeOn {
    private AccountItemsErrorConsumer consumer;

    @Override
    public final void run() {
        Object state = this.consumer.owner.observer.windowState.value;
        if (state == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        AccountState accountState = (AccountState) state;
        NullChecks.checkParameter("", "identifier");
        RedzoneAccountRepository accountRepository = accountState.accountRepository;
        accountRepository.clear();
        accountRepository.reset();
        accountState.identifierSubject.onNext("");
    }

    ResetAccountAction(AccountItemsErrorConsumer errorConsumer) {
        this.consumer = errorConsumer;
    }
}
