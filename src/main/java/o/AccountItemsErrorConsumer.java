package o;

import io.reactivex.functions.Consumer;

final class AccountItemsErrorConsumer<T> implements Consumer {
    final AccountToItemsMapper owner;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn resetAction = new ResetAccountAction(this);
        ErrorCallback errorHandler = new AccountItemsErrorReporter(this);
        // Session errors reset the account and are neither logged nor shown; all others go to
        // AccountItemsErrorReporter.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            resetAction.run();
        } else {
            errorHandler.onError(th);
        }
    }

    AccountItemsErrorConsumer(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }
}
