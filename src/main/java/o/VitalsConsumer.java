package o;

import java.util.Date;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

public final class VitalsConsumer implements ResponseHandler<BaseResponse> {
    private int mode;
    private VitalsHistoryActivity screen;

    @Override
    public final void apply(BaseResponse signal) {
        VitalsHistoryActivity vitalsScreen = screen;
        int currentMode = mode;
        VitalsHistoryResponse vitalsResult = (VitalsHistoryResponse) signal;
        vitalsScreen.animateProgress(false);
        Utils.dismissLoading();
        // Only mode 1 updates the legend and rebuilds the options menu.
        if (currentMode == 1) {
            vitalsScreen.legend = vitalsResult.legend;
            vitalsScreen.invalidateOptionsMenu();
        }
        // An empty result appends nothing and does not notify the adapter.
        if (vitalsResult.records.size() > 0) {
            HHVitals vitals = (HHVitalsHistory) vitalsResult.records.get(0);
            // A leading header whose date equals lastHeaderDate is dropped, so consecutive pages don't
            // repeat it. If lastHeaderDate is null, the header is kept.
            if (vitals.getRecordType().equals("__Header__")) {
                Date parseDate = Utils.parseDate(vitals.getReadingDateTime(), false);
                Date date = vitalsScreen.lastHeaderDate;
                if (date != null && parseDate.compareTo(date) == 0) {
                    vitalsResult.records.remove(0);
                }
            }
            vitalsScreen.history.addAll(vitalsResult.records);
            vitalsScreen.adapter.notifyDataSetChanged();
        }
    }

    public VitalsConsumer(VitalsHistoryActivity vitalsScreen, int mode) {
        screen = vitalsScreen;
        this.mode = mode;
    }
}
