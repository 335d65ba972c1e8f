package o;

import io.reactivex.functions.Consumer;

final class ErrorConsumer<T> implements Consumer {
    final AccountToItemsMapper owner;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        RecoveryAction resetAction = new ResetAccountAction(this);
        ErrorHandler errorHandler = new ErrorReporter(this);
        // Session errors reset the account and are neither logged nor shown; all others go to
        // ErrorReporter.
        if (ErrorUtils.classifier.isSessionError(th)) {
            resetAction.run();
        } else {
            errorHandler.handle(th);
        }
    }

    ErrorConsumer(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }
}
