package o;

import android.text.format.DateFormat;
import android.view.View;

import java.util.Date;

public final class DischargeInfoHandler implements ResponseHandler<Response> {


    @Override
    public final void apply(Response data) {
        final DischargeResponse response = (DischargeResponse) data;
        AppUtils.prepare();
        // Turns the HTML entity for a carriage return into the character itself before loading.
        String html = response.html.replace("&#13;", "\r");
        $self_ref.webView.loadDataWithBaseURL("", html,
                "text/html", "utf-8", "");
        // If parsing fails, the date view is hidden, but its text is still set to "Discharged on:
        // N/A".
        Date d = app.CommonUtils.parseDate(response.dischargeDate, false);

        String date;
        if (d == null) {
            $self_ref.dateView.setVisibility(View.GONE);
        }
        if (d == null) {
            date = "N/A";
        } else {
            // hh is a 12-hour clock, so aa adds the AM/PM marker.
            date = DateFormat.format("dd MMM yyyy, hh:mm aa", d).toString();
        }

        $self_ref.dateView.setText(new StringBuilder().append("Discharged on: ").append(date).toString());
    }

    public DischargeInfoHandler(DischargeActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeActivity $self_ref;
}
