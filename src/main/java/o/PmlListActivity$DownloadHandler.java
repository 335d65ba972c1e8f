package o;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;

public final class PmlListActivity$DownloadHandler extends Handler {
    private PmlListActivity activity;

    public PmlListActivity$DownloadHandler(PmlListActivity pmlListActivity) {
        this.activity = pmlListActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Only messages with arg1 == 1 act; all others, and null, are ignored.
        if (message != null && message.arg1 == 1) {
            // The dialog is stored on the activity so loadPmlList receives it and skips its own
            // loading indicator.
            this.activity.progressDialog = new AlertDialog.Builder(this.activity).create();
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
            ((TextView) inflate.findViewById(R.id.textView_title)).setVisibility(8);
            TextView textView = (TextView) inflate.findViewById(R.id.textView_message);
            textView.setTypeface(HHApplication.getRegularTypeface());
            textView.setText("Download in progress...");
            PmlListActivity.getProgressDialog(this.activity).setView(inflate);
            PmlListActivity.getProgressDialog(this.activity).show();
            // Non-cancelable, so the user cannot dismiss it while the list loads.
            PmlListActivity.getProgressDialog(this.activity).setCancelable(false);
            this.activity.loadPmlList(PmlListActivity.getProgressDialog(this.activity));
        }
    }
}
