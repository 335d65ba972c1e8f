/*
 * Fills the discharge screen from a GetDischargeDetailsResponse. It loads the admission HTML into
 * the web view and writes the discharge date, or N/A, into the date view.
 */
package o;

import android.text.format.DateFormat;
import android.view.View;

import java.util.Date;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeDetailsResponse;

public final class DischargeInfoHandler implements ResponseHandler<BaseResponse> {


    @Override
    public final void apply(BaseResponse data) {
        final GetDischargeDetailsResponse.DischargeDetails response = ((GetDischargeDetailsResponse) data).getDischargeDetails();
        AppUtils.prepare();
        // The carriage-return HTML entity is turned into a literal \r before loading, so "a&#13;b"
        // becomes "a\rb".
        String html = response.getAdmissionInfoHtml().replace("&#13;", "\r");
        $self_ref.dischargeWebView.loadDataWithBaseURL("", html,
                "text/html", "utf-8", "");
        Date d = app.CommonUtils.parseDate(response.getDischargeDate(), false);

        String date;
        // When the date cannot be parsed, the view is hidden, yet its text is still set below to
        // "Discharged on: N/A".
        if (d == null) {
            $self_ref.dischargeDateView.setVisibility(View.GONE);
        }
        if (d == null) {
            date = "N/A";
        } else {
            // The pattern puts day and abbreviated month first and uses a twelve-hour clock with
            // an AM/PM marker.
            date = DateFormat.format("dd MMM yyyy, hh:mm aa", d).toString();
        }

        $self_ref.dischargeDateView.setText(new StringBuilder().append("Discharged on: ").append(date).toString());
    }

    public DischargeInfoHandler(DischargeDetailsActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeDetailsActivity $self_ref;
}
