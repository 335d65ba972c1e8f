package o;

import io.reactivex.functions.Consumer;

/** A failed health assessment request of a tapped message: closes the progress dialog and shows the connectivity message. */
final class HealthAssessmentErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    HealthAssessmentErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        NotificationsFragment.hideLoader();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
        if (fragment.isAdded()) {
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
