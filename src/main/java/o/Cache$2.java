package o;

public final class Cache$2 implements ResponseHandler {
    private Host host;

    public Cache$2(Host host2) {
        this.host = host2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        // Only hides the progress indicator; no message is shown.
        AppUtils.hideProgress();
    }
}
