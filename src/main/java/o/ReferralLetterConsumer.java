package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetReferralLetterDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * The referral letter of a tapped SREFERRAL/DREFERRAL message: closes the progress dialog and
 * shows the letter under the message's title; any other status shows the server's code and message.
 */
final class ReferralLetterConsumer implements Consumer<GetReferralLetterDetailsResponse> {
    private final NotificationsFragment fragment;
    private final GetNoitificationsResponse.MessageList message;

    ReferralLetterConsumer(NotificationsFragment fragment, GetNoitificationsResponse.MessageList message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void accept(GetReferralLetterDetailsResponse response) {
        NotificationsFragment.dismissLoading();
        if (!fragment.isAdded()) {
            return;
        }
        ResponseHandler.INSTANCE.handle(response,
                loaded -> AppUtils.showDialog(fragment.getActivity(), message.getTitle(), loaded.record == null ? "" : loaded.record.getLetterName() + "\n" + shownDate(loaded.record.getRecordDate()) + "\n" + loaded.record.getVenue(), true),
                failed -> AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(failed.code, failed.message), true));
    }

    /** The letter's date (sent as yyyy-MM-ddTHH:mm:ss) as dd MMM yyyy; a date that does not parse is shown as sent. */
    private static CharSequence shownDate(String sent) {
        java.util.Date date = app.CommonUtils.parseDate(sent, false);
        return date != null ? android.text.format.DateFormat.format("dd MMM yyyy", date) : sent;
    }
}
