/*
 * Handles a discharge-details response. It hides the progress indicator, loads the admission HTML
 * into the activity's web view and writes the discharge-date line below it. The response is cast
 * to GetDischargeDetailsResponse, so any other BaseResponse subtype fails with a
 * ClassCastException.
 */
package o;

import android.text.format.DateFormat;

import java.util.Date;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeDetailsResponse;

public final class DischargeSummaryCallback implements ResponseHandler<BaseResponse> {
    private DischargeDetailsActivity activity;

    public DischargeSummaryCallback(DischargeDetailsActivity dischargeDetailsActivity) {
        this.activity = dischargeDetailsActivity;
    }

    @Override
    public final void apply(BaseResponse response) {
        DischargeDetailsActivity dischargeDetailsActivity = this.activity;
        GetDischargeDetailsResponse.DischargeDetails summary = ((GetDischargeDetailsResponse) response).getDischargeDetails();
        UiUtils.hideProgress();
        // Turns the "&#13;" entity into a carriage return before the HTML is loaded; a null
        // content throws.
        String html = summary.getAdmissionInfoHtml().replace("&#13;", "\r");
        // The HTML is loaded as UTF-8 text/html, with an empty base URL and an empty history URL.
        dischargeDetailsActivity.dischargeWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        // When parseDate returns null, the date view is hidden with GONE (8), but its text is
        // still set below to "Discharged on: N/A".
        Date dischargeDate = app.CommonUtils.parseDate(summary.getDischargeDate(), false);
        if (dischargeDate == null) {
            dischargeDetailsActivity.dischargeDateView.setVisibility(8);
        }
        String str = "N/A";
        if (dischargeDate != null) {
            // The pattern gives a two-digit day, a short month name, a four-digit year and a
            // 12-hour time with an AM/PM marker.
            str = DateFormat.format("dd MMM yyyy, hh:mm aa", dischargeDate).toString();
        }
        dischargeDetailsActivity.dischargeDateView.setText("Discharged on: ".concat(String.valueOf(str)));
    }
}
