package o;

/**
 * The info request failed: an expired session asks for sign-in again, any other failure is
 * reported and shown in a dialog.
 */
final class InfoErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final CalendarActivity activity;

    InfoErrorConsumer(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        PmlUpdateErrorConsumer.onPmlError(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ACCESS_HISTORY_INFO", error);
    }
}
