package o;

/**
 * A notification reply the server refused: the progress dialog is hidden and the reply's code and
 * message are shown on the notifications screen.
 */
public final class NotificationErrorConsumer implements ResponseHandler<ParallelFilterTry> {
    private final NotificationsFragment fragment;

    public NotificationErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
