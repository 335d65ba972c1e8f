package o;

public final class ConnectionErrorConsumer implements io.reactivex.functions.Consumer {
    private NetworkActivity activity;

    public ConnectionErrorConsumer(NetworkActivity networkActivity) {
        this.activity = networkActivity;
    }

    @Override
    public final void accept(Object obj) {
        NetworkActivity networkActivity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(networkActivity, (Throwable) obj);
        AppUtils.showMessageDialog(networkActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        AppUtils.hideProgress();
    }
}
