package o;

/**
 * A failed members request on ChildListFragment: an expired session goes to the session prompt
 * (the fragment reloads in onAuthSuccess), any other failure shows the connectivity message.
 */
public final class ChildrenErrorConsumer implements io.reactivex.functions.Consumer {
    private ChildListFragment fragment;

    public ChildrenErrorConsumer(ChildListFragment fragment) {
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
            AppUtils.showDialog(this.fragment.requireActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
