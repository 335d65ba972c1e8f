/*
 * Handles the reply to a health assessment result details request for a child assessment fragment.
 * After hiding the progress indicator, it either shows the server's message in a dialog, shows a
 * generic error when no record came back, or opens the details screen. That screen receives the
 * record and the fragment's child info as extras.
 */
package o;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultDetailsResponse;
import sg.gov.jallelin.healthhub.R;

public final class AssessmentInfoHandler implements ResponseHandler<ApiResponse> {
    private ChildAssessmentFragment fragment;

    public AssessmentInfoHandler(ChildAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        ChildAssessmentFragment owner = this.fragment;
        GetHealthAssessmentResultDetailsResponse response = (GetHealthAssessmentResultDetailsResponse) apiResponse;
        AppUtils.hideProgress();
        // Status ISDH0001 carries a message to show instead of a record.
        if (TextUtils.isEmpty(response.code) || !response.code.equalsIgnoreCase("ISDH0001") || TextUtils.isEmpty(response.message)) {
            // Reached when the code is empty, differs from ISDH0001 ignoring case, or the message
            // is empty; a missing record then ends in the generic error dialog.
            if (response.record == null) {
                AppUtils.showMessageDialog(owner.getActivity(), "", owner.getStringRes(R.string.common_generic_error), true);
                return;
            }
            Intent intent = new Intent(owner.getContext(), app.HealthAssessmentDetailsActivity.class);
            intent.setFlags(65536);
            // The record is copied field by field into a HealthAssessment so it can travel as an
            // intent extra.
            app.HealthAssessment info = new app.HealthAssessment();
            info.date = response.record.getAssessmentDate();
            info.content = response.record.getAssessmentSummary();
            // pdfPath receives the record id, not a file path.
            info.pdfPath = response.record.getRecordId();
            info.recordType = response.record.getRecordType();
            info.venue = response.record.getVenue();
            info.title = response.record.getTitle();
            // A null footnote flag counts as false.
            info.hasLegend = Boolean.TRUE.equals(response.record.getShowFootNote());
            intent.putExtra("AssessmentInfo", info);
            intent.putExtra("ChildInfo", owner.childInfo);
            owner.openActivity(intent);
            return;
        }
        // Html.fromHtml parses any markup in the message, and toString keeps only its plain text.
        AppUtils.showMessageDialog(owner.getActivity(), "", Html.fromHtml(response.message).toString(), true);
    }
}
