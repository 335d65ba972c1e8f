package o;

public final class ConnectivityErrorHandler implements OneWayCallback {
    private ErrorView target;

    @Override
    public final void onError(Throwable error) {
        ErrorView view = target;
        ErrorDialogs.prepare();
        ErrorDialogs.show(view, "",
                "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                true);
        ErrorReporters.stateCopier.copy(view, error);
    }

    public ConnectivityErrorHandler(ErrorView view) {
        this.target = view;
    }
}
