package app;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.AppContext;

/**
 * Shows the non-cancelable saved dialog when a message has arg1 == 1, then loads medications with
 * that dialog open.
 */
final class DailyScheduleFragment$DialogHandler extends Handler {
    private DailyScheduleFragment fragment;

    DailyScheduleFragment$DialogHandler(DailyScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Null messages and other arg1 values are ignored.
        if(message != null && message.arg1 == 1) {
            AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
            View layout = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
            ((TextView) layout.findViewById(R.id.textView_title)).setVisibility(8);
            TextView messageView = (TextView) layout.findViewById(R.id.textView_message);
            messageView.setTypeface(AppContext.getBoldTypeface());
            messageView.setText(this.fragment.getString(R.string.pml_list_downloading));
            dialog.setView(layout);
            dialog.show();
            dialog.setCancelable(false);
            DailyScheduleFragment.showSavedDialogFor(this.fragment, dialog);
        }
    }
}
