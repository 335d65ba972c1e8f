/*
 * A Handler bound to the Looper of the thread that creates it. For a message whose arg1 is 1, it
 * shows a "downloading" dialog and then calls loadPmlList, which dismisses that dialog before the
 * request starts. A null message or any other arg1 gets only the base handling.
 */
package app;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import o.HHApplication;

final class PmlUpdateDialogHandler extends Handler {
    private PmlLatestFragment fragment;

    PmlUpdateDialogHandler(PmlLatestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null && message.arg1 == 1) {
            AlertDialog dialog = new AlertDialog.Builder(fragment.ParcelableVolumeInfo()).create();
            View inflate = fragment.ParcelableVolumeInfo().getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.dialog_custom_message, null);
            inflate.findViewById(sg.gov.jallelin.healthhub.R.id.textView_title).setVisibility(View.GONE);
            TextView textView = (TextView) inflate.findViewById(sg.gov.jallelin.healthhub.R.id.textView_message);
            textView.setPadding(0, 20, 0, 20);
            textView.setTypeface(HHApplication.getRegularTypeface());
            textView.setText(fragment.write(sg.gov.jallelin.healthhub.R.string.pml_list_downloading));
            dialog.setView(inflate);
            dialog.show();
            // Set after show; from then on the dialog ignores back presses and outside taps, so it
            // closes only through loadPmlList.
            dialog.setCancelable(false);
            fragment.loadPmlList(dialog);
        }
    }
}
