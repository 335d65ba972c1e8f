/*
 * Handles the response to a referral-letter lookup started from a tapped notification. Depending
 * on the response, it shows the server's message, shows a generic error, or opens the child
 * records screen with the letter as the single listed record. The notification supplies the screen
 * title, and the fragment supplies the host activity and the child info passed along.
 */
package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetReferralLetterDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;
import sg.gov.jallelin.healthhub.R;

public final class NotificationClickAction implements ResponseHandler<ApiResponse> {
    private NotificationsFragment target;
    private GetNoitificationsResponse.MessageList message;

    @Override
    public final void apply(ApiResponse apiResponse) {
        GetReferralLetterDetailsResponse response = (GetReferralLetterDetailsResponse) apiResponse;
        // Progress is hidden before the branches so that every outcome ends the spinner.
        AppUtils.hideProgress();

        // The code match ignores case, and this branch is taken only when a message is present to
        // show; the message's HTML markup is stripped to plain text for the dialog.
        if (!TextUtils.isEmpty(response.code) && response.code.equalsIgnoreCase("IREF0001")
                && !TextUtils.isEmpty(response.message)) {
            AppUtils.showDialog(target.getActivity(), "",
                    Html.fromHtml(response.message)
                            .toString(), true);
        } else if (response.record == null) {
            // Reached when the response carries no record and was not the special-code case, so no
            // record screen can be built.
            AppUtils.showDialog(target.getActivity(), "",
                    target.getString(R.string.common_generic_error), true);
        } else {
            Intent intent = new Intent(target.requireActivity(), ChildRecordsActivity.class);
            intent.setFlags(65536);
            intent.putExtra("Title", message.getTitle());
            // The listing holds exactly one item, mapped field by field from the returned record,
            // including the ids the record screen uses to fetch its PDF.
            ArrayList records = new ArrayList<RecordItem>();
            RecordItem item = new RecordItem();
            item.title = response.record.getLetterName();
            item.status = response.record.getLetterType();
            item.startDate = response.record.getRecordDate();
            item.location = response.record.getVenue();
            item.pdfId = response.record.getRecordId();
            item.pdfName = response.record.getRecordType();
            records.add(item);
            intent.putExtra("RecordsListing", records);
            intent.putExtra("ChildInfo", target.childInfo);
            target.startActivity(intent);
        }
    }

    public NotificationClickAction(NotificationsFragment baseNotificationClickItemHolder, GetNoitificationsResponse.MessageList messageList) {
        super();
        this.target = baseNotificationClickItemHolder;
        this.message = messageList;
    }
}
