package o;

/**
 * A failed call of the PML list host ({@link Host}) that is not an expired session
 * (HostPmlListErrorConsumer): the failure is logged against the host, the progress indicator closes
 * and the connectivity message is shown, as PmlUpdateErrorConsumer does for the PML screens.
 */
public final class HostErrorObserver implements ErrorCallback {
    private final Host host;

    public HostErrorObserver(Host host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.host, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(this.host.getActivity(), "", ErrorMessages.format(null, null), true);
    }
}
