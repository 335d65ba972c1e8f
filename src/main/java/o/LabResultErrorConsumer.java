package o;

/**
 * RouteException's fetch failed: an expired session asks for sign-in again (onAuthSuccess
 * retries), any other failure is reported and shown.
 */
final class LabResultErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final RouteException activity;

    LabResultErrorConsumer(RouteException activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        PmlUpdateErrorConsumer.onPmlError(activity, activity, "IDENTIFIER_GET_LAB_RESULT_DETAIL", error);
    }
}
