package o;

public final class Cache$CacheResponseBody implements ResponseHandler {
    private Host host;

    public Cache$CacheResponseBody(Host host2) {
        this.host = host2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        // The message must be a PmlListResponse; its error code and text form the shown message.
        PmlListResponse pair = (PmlListResponse) msg;
        // Dismiss only if a dialog is set.
        if (this.host.dialog != null) {
            this.host.dialog.dismiss();
        }
        AppUtils.hideProgress();
        AppUtils.showDialog(this.host, "", ErrorMessages.format(pair.code, pair.message), true);
    }
}
