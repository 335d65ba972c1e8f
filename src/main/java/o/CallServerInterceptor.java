package o;

public final class CallServerInterceptor implements SingleZipArray$SingletonArrayFunc {
    private RequestFragment fragment;

    public CallServerInterceptor(RequestFragment requestFragment) {
        this.fragment = requestFragment;
    }

    @Override
    public final void handle(ParallelFilterTry msg) {
        Analytics.hideProgress();
        // The message is shown on the OwnerActivity from ParcelableVolumeInfo(), built from the
        // error code and text.
        OwnerActivity owner = this.fragment.ParcelableVolumeInfo();
        Analytics.showMessage(owner, "", SingleZipIterable.buildMessage(msg.errorCode, msg.errorMessage), true);
    }
}
