/*
 * Starts a report download when it receives a message. A message with arg1 equal to 1 opens a
 * non-cancellable "Download in progress..." dialog and passes it to downloadReport.
 */
package o;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;

final class ReportDownloadHandler extends Handler {

    private MedicationReportActivity activity;

    ReportDownloadHandler(MedicationReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null) {
            int i = message.arg1;
            // Any other arg1, or a null message, is ignored. Since a dialog is passed,
            // downloadReport does not show its own progress indicator.
            if (i == 1) {
                AlertDialog progressDialog = new AlertDialog.Builder(this.activity).create();

                View view = this.activity.getLayoutInflater().inflate(R.layout
                        .sg_custom_mes_box_simple, null);
                ((TextView) view.findViewById(R.id.textView_title)).setVisibility(8);
                TextView textView = view.findViewById(R.id.textView_message);
                textView.setTypeface(HHApplication.getRegularTypeface());
                textView.setText("Download in progress...");
                progressDialog.setView(view);
                progressDialog.show();
                progressDialog.setCancelable(false);
                this.activity.downloadReport(progressDialog);
            }
        }
    }
}
