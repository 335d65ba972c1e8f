package o;

import java.util.Date;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

/**
 * Appends one page of vitals history to the activity's list. Page 1 is treated as the first page.
 */
public final class VitalsHistoryCallback implements ResponseHandler<BaseResponse> {
    private VitalsHistoryActivity activity;
    private int page;

    public VitalsHistoryCallback(VitalsHistoryActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void apply(BaseResponse response) {
        VitalsHistoryActivity activity = this.activity;
        int page = this.page;
        VitalsHistoryResponse historyResponse = (VitalsHistoryResponse) response;
        CommonUtils.getInstance();
        activity.animateProgress(false);
        // Only the first page updates the legend and the options menu
        if (page == 1) {
            // The legend is replaced on page 1 even when that page holds no records.
            activity.legend = historyResponse.legend;
            activity.invalidateOptionsMenu();
        }
        // An empty page appends nothing and does not notify the adapter.
        if (historyResponse.records.size() > 0) {
            HHVitals vitals = (HHVitalsHistory) historyResponse.records.get(0);
            // Drop a leading header whose date equals the last one already shown
            if (vitals.getRecordType().equals("__Header__")) {
                Date date = CommonUtils.parseDate(vitals.getReadingDateTime(), false);
                Date lastDate = activity.lastHeaderDate;
                // The header is kept while lastHeaderDate is null. Otherwise an equal date drops
                // it, so two equal headers do not follow each other.
                if (lastDate != null && date.compareTo(lastDate) == 0) {
                    // This removes from the response list itself, before addAll copies the rest.
                    historyResponse.records.remove(0);
                }
            }
            // Records keep response order after the existing ones, and notifyDataSetChanged
            // redraws the whole list.
            activity.history.addAll(historyResponse.records);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
