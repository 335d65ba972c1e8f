package o;

/**
 * A failed caregiver NRIC check on NricVerifyFragment: an expired session goes to the sign-in
 * runner (the fragment hears the outcome and returns to the dashboard), any other failure is logged
 * and shows the connectivity message.
 */
public final class NricVerifyErrorConsumer implements io.reactivex.functions.Consumer {
    private NricVerifyFragment fragment;

    public NricVerifyErrorConsumer(NricVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
            AppUtils.showDialog(this.fragment.getActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
