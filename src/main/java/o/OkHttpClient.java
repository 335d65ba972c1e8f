package o;

public final class OkHttpClient implements ErrorCallback {
    private establishProtocol protocol;

    @Override
    public final void onError(Throwable e) {
        Http2Connection$Listener$1 host = this.protocol;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, e);
        host.N_();
        // Every error ends in this same fixed message, whatever e is.
        AppUtils.showDialog(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public OkHttpClient(establishProtocol protocol) {
        this.protocol = protocol;
    }
}
