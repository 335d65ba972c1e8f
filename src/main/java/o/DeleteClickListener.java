/*
 * Asks for confirmation before deleting one logged action row: tapping the delete icon opens a
 * Yes/No dialog whose message includes that row's date text. Yes passes the row position, read
 * from the icon's tag, to DeleteConfirmListener.
 */
package o;

import android.app.AlertDialog;
import android.view.View;

import o.MedicationReportActivity.MedicationAdapter.ActionViewHolder;
import sg.gov.jallelin.healthhub.R;

final class DeleteClickListener implements View.OnClickListener {
    final ActionViewHolder holder;

    DeleteClickListener(ActionViewHolder actionViewHolder) {
        holder = actionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(holder.adapter.activity).setMessage(holder
          .adapter.activity.getResources().getString(R.string.pml_delete_action_confirm,
          holder.dateText.getText().toString())).setPositiveButton("Yes", new
          DeleteConfirmListener(this, Integer.parseInt(view.getTag().toString()))).setNegativeButton("No"
          , new DialogDismissListener()).show();
    }
}
