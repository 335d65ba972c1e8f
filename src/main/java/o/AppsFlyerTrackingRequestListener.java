package o;

final class AppsFlyerTrackingRequestListener implements Runnable {
    private final AppsFlyerProperties$EmailsCryptType type;
    private final ErrorCallback callback;

    AppsFlyerTrackingRequestListener(AppsFlyerProperties$EmailsCryptType appsFlyerProperties$EmailsCryptType, ErrorCallback errorCallback) {
        this.type = appsFlyerProperties$EmailsCryptType;
        this.callback = errorCallback;
    }

    @Override
    public final void run() {
        // Hands the callback to the type's handler; a null type or handler throws
        // NullPointerException.
        this.type.handler.write(this.callback);
    }
}
