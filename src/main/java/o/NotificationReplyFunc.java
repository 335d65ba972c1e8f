/*
 * Handles the details response for a tapped notification. It hides progress, then picks one
 * outcome: show the server message, or show a generic error when no record came back. Otherwise it
 * opens ChildRecordsActivity with a one-item record list built from the response, the
 * notification's title and the fragment's child info.
 */
package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndReminderDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;
import sg.gov.jallelin.healthhub.R;

public final class NotificationReplyFunc implements ResponseHandler<BaseResponse> {
    private NotificationsFragment host;
    private GetNoitificationsResponse.MessageList messageList;

    public NotificationReplyFunc(NotificationsFragment host, GetNoitificationsResponse.MessageList messageList) {
        this.host = host;
        this.messageList = messageList;
    }

    @Override
    public final void apply(BaseResponse data) {
        NotificationsFragment fragment = this.host;
        GetNoitificationsResponse.MessageList messageList = this.messageList;
        GetNotificationAndReminderDetailsResponse response = (GetNotificationAndReminderDetailsResponse) data;
        AppUtils.hideProgress();
        // The IREM0001 code with a non-empty message wins over every other case, even when a
        // record is present; the message is parsed as HTML and shown as plain text.
        if (!TextUtils.isEmpty(response.code) && response.code.equalsIgnoreCase("IREM0001") && !TextUtils.isEmpty(response.message)) {
            AppUtils.showDialog(fragment.getActivity(), "", Html.fromHtml(response.message).toString(), true);
        } else if (response.record == null) {
            AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
        } else {
            Intent intent = new Intent(fragment.requireActivity(), ChildRecordsActivity.class);
            intent.setFlags(65536);
            intent.putExtra("Title", messageList.getTitle());
            // The record screen takes a list, so the single record is wrapped in an ArrayList. Its
            // letter name, letter type, date, venue, id and record type go into title, status,
            // startDate, location, pdfId and pdfName.
            ArrayList records = new ArrayList();
            RecordItem listing = new RecordItem();
            listing.title = response.record.getLetterName();
            listing.status = response.record.getLetterType();
            listing.startDate = response.record.getRecordDate();
            listing.location = response.record.getVenue();
            listing.pdfId = response.record.getRecordId();
            listing.pdfName = response.record.getRecordType();
            records.add(listing);
            intent.putExtra("RecordsListing", records);
            intent.putExtra("ChildInfo", fragment.childInfo);
            fragment.startActivity(intent);
        }
    }
}
