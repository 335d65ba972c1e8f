package o;

public final class AlertErrorHandler implements OneWayCallback {
    private AlertView target;

    @Override
    public final void onError(Throwable error) {
        AlertView view = target;
        ErrorReporters.stateCopier.copy(view, error);
        ErrorDialogs.prepare();
        ErrorDialogs.show(view, "",
                "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                true);
    }

    public AlertErrorHandler(AlertView view) {
        this.target = view;
    }
}
