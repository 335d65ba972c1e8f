/*
 * Ends a host request by hiding the progress indicator; the message and the host are not used.
 */
package o;

public final class HostPmlListHideProgressHandler implements ResponseHandler {
    private Host host;

    public HostPmlListHideProgressHandler(Host host2) {
        this.host = host2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        AppUtils.hideProgress();
    }
}
