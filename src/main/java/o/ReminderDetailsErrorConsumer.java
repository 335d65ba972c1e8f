package o;

import io.reactivex.functions.Consumer;

/** A failed notice/reminder request of a tapped message: closes the progress dialog and shows the connectivity message. */
final class ReminderDetailsErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    ReminderDetailsErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        NotificationsFragment.onReferralLetterDetailsError();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
        if (fragment.isAdded()) {
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
