package o;

public final class CallServerInterceptor implements ResponseHandler {
    private RequestFragment fragment;

    public CallServerInterceptor(RequestFragment requestFragment) {
        this.fragment = requestFragment;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        Analytics.hideProgress();
        // The message is shown on the OwnerActivity from getActivity(), built from the
        // error code and text.
        OwnerActivity owner = this.fragment.getActivity();
        Analytics.showMessage(owner, "", ErrorMessages.format(msg.code, msg.message), true);
    }
}
