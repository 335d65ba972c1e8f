package o;

/**
 * The access details request of establishProtocol failed: the progress view is hidden; an expired
 * session asks for sign-in again (onAuthSuccess reloads), any other failure is reported and shown
 * in a dialog.
 */
final class AccessDetailsErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final establishProtocol activity;

    AccessDetailsErrorConsumer(establishProtocol activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        activity.hideLoading();
        PmlUpdateErrorConsumer.onPmlError(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ACCESS_HISTORY", error);
    }
}
