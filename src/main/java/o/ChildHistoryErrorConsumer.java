package o;

import io.reactivex.functions.Consumer;

/**
 * A failed children request of an MI/UI/HCSA inbox message: an expired session goes to the
 * session prompt, any other failure shows the connectivity message (as ChildrenErrorConsumer does
 * for ChildListFragment).
 */
final class ChildHistoryErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    ChildHistoryErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
            AppUtils.showDialog(this.fragment.requireActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
