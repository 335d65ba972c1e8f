package o;

final class ResetAccountAction implements RecoveryAction {
    private ErrorConsumer consumer;

    @Override
    public final void run() {
        Object state = this.consumer.owner.observer.windowState.value;
        if (state == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        AccountState accountState = (AccountState) state;
        NullChecks.checkParameter("", "identifier");
        RedzoneAccountRepository accountRepository = accountState.accountRepository;
        // Clear runs before reset, in the same order as in ItemFlatMapper, and identifierSubject
        // is told only afterwards.
        accountRepository.clear();
        accountRepository.reset();
        accountState.identifierSubject.onNext("");
    }

    ResetAccountAction(ErrorConsumer errorConsumer) {
        this.consumer = errorConsumer;
    }
}
