package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

/**
 * Handles the assessment lookup result for ChildAssessmentFragment by opening the detail screen or
 * showing a message.
 */
public final class AssessmentInfoHandler implements ResponseConsumer {
    private ChildAssessmentFragment fragment;

    public AssessmentInfoHandler(ChildAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        ChildAssessmentFragment owner = this.fragment;
        AssessmentResponse response = (AssessmentResponse) apiResponse;
        // Dismissed first, so no outcome below leaves the loading dialog up.
        AppUtils.hideLoadingDialog();
        // Status ISDH0001 carries a message to show instead of a record.
        if (TextUtils.isEmpty(response.statusCode) || !response.statusCode.equalsIgnoreCase("ISDH0001") || TextUtils.isEmpty(response.statusMessage)) {
            // Any other status, or ISDH0001 with an empty message, falls through to the record.
            // With no record, a generic message is shown.
            if (response.record == null) {
                AppUtils.showMessageDialog(owner.getActivity(), "", owner.getStringRes(2131886652), true);
                return;
            }
            Intent intent = new Intent(owner.getContext(), AssessmentDetailActivity.class);
            intent.setFlags(65536);
            // The record is copied field by field into an AssessmentInfo so it can travel as an
            // intent extra.
            AssessmentInfo info = new AssessmentInfo();
            info.displayDate = response.record.getDisplayDate();
            info.assessmentDate = response.record.getAssessmentDate();
            info.assessmentSummary = response.record.getAssessmentSummary();
            info.recordId = response.record.getRecordId();
            info.recordType = response.record.getRecordType();
            info.venue = response.record.getVenue();
            info.title = response.record.getTitle();
            info.showFootNote = response.record.getShowFootNote();
            intent.putExtra("AssessmentInfo", info);
            intent.putExtra("ChildInfo", owner.childInfo);
            owner.openActivity(intent);
            return;
        }
        // The status message may hold HTML, and Html.fromHtml turns it into plain text for the
        // dialog.
        AppUtils.showMessageDialog(owner.getActivity(), "", Html.fromHtml(response.statusMessage).toString(), true);
    }
}
