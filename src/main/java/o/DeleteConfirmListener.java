/*
 * Carries out a confirmed delete. It marks the action removed in the repository, then edits the
 * adapter's shared row list so the summary and title rows stay consistent with what remains.
 */
package o;

import android.content.DialogInterface;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private DeleteClickListener clickListener;
    private int position;

    DeleteConfirmListener(DeleteClickListener listener, int n) {
        super();
        clickListener = listener;
        position = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HHPMLAction action;
        Address repository;

        // The position is the adapter index stored in the icon's tag when the row was bound, so it
        // picks the row that was tapped.
        action = (HHPMLAction) clickListener.holder.adapter.rows.get(position).data;
        repository = clickListener.holder.adapter.activity.repository;
        // The row list changes only if the repository reports success; on failure the list stays
        // as it was.
        if (repository.markActionRemoved(action.getId().longValue())) {

            clickListener.holder.adapter.rows.remove(position);
            clickListener.holder.adapter.activity.reportAdapter.notifyDataSetChanged();

            // With only three rows left, the list is emptied and the adapter dropped, so
            // loadReport's buildRows creates and attaches a new adapter.
            if (clickListener.holder.adapter.rows.size() == 3) {
                clickListener.holder.adapter.rows.clear();
                clickListener.holder.adapter.activity.reportAdapter.notifyDataSetChanged();
                MedicationReportActivity activity = clickListener.holder.adapter.activity;
                activity.reportAdapter = null;
                activity.loadReport();
            } else {
                // When five rows remain and the row before last is the type 6 title, that row is
                // removed too.
                if (!(clickListener.holder.adapter.rows.size() != 5 || clickListener.holder
                  .adapter.activity.reportAdapter.getItemViewType(clickListener.holder
                  .adapter.activity.reportAdapter.getItemCount() - 2) != 6)) {
                    clickListener.holder.adapter.rows.remove(clickListener.holder.adapter.activity
                            .reportAdapter.getItemCount() - 2);
                    clickListener.holder.adapter.activity.reportAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
