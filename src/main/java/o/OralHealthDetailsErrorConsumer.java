package o;

import io.reactivex.functions.Consumer;

/** A failed oral health status request of a tapped message: closes the progress dialog and shows the connectivity message. */
final class OralHealthDetailsErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    OralHealthDetailsErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        NotificationsFragment.onOralHealthStatusDetailsFailed();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
        if (fragment.isAdded()) {
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(null, null), true);
        }
    }
}
