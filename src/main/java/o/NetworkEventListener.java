package o;

public final class NetworkEventListener implements EventListener {
    @Override
    public final void onEvent(ValueObject event) {
        final ScreenView view = this.view;
        final NetworkEvent networkEvent = (NetworkEvent) event;
        // Runs even for suppressed codes, because it comes before the filter below.
        AppUtils.hideProgress();
        // Errors with these codes are not shown to the user.
        if (networkEvent.errorCode.contains("NSS1000") || networkEvent.errorCode.contains("NSS0001")) {
            return;
        }
        final ErrorMessages messages = ErrorMessages.INSTANCE;
        // The message text is looked up from the error code and its extra data.
        AppUtils.showDialog(view, "", ErrorMessages.getMessage(networkEvent.errorCode, networkEvent.extra), true);
    }

    public NetworkEventListener(ScreenView screenView) {
        this.view = screenView;
    }

    private ScreenView view;
}
