package o;

import java.util.Date;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

public final class VitalsConsumer implements SignalConsumer {
    private int mode;
    private VitalsScreen screen;

    @Override
    public final void accept(Signal signal) {
        VitalsScreen vitalsScreen = screen;
        int currentMode = mode;
        VitalsResult vitalsResult = (VitalsResult) signal;
        vitalsScreen.showLoading(false);
        AppUtils.hideProgress();
        // Only mode 1 updates the rating and rebuilds the options menu.
        if (currentMode == 1) {
            vitalsScreen.rating = vitalsResult.rating;
            vitalsScreen.invalidateOptionsMenu();
        }
        // An empty result appends nothing and does not notify the adapter.
        if (vitalsResult.vitals.size() > 0) {
            HHVitals vitals = (HHVitalsHistory) vitalsResult.vitals.get(0);
            // A leading header whose date equals lastDate is dropped, so consecutive pages don't
            // repeat it. If lastDate is null, the header is kept.
            if (vitals.getRecordType().equals("__Header__")) {
                Date parseDate = app.CommonUtils.parseDate(vitals.getReadingDateTime(), false);
                Date date = vitalsScreen.lastDate;
                if (date != null && parseDate.compareTo(date) == 0) {
                    vitalsResult.vitals.remove(0);
                }
            }
            vitalsScreen.records.addAll(vitalsResult.vitals);
            vitalsScreen.adapter.notifyDataSetChanged();
        }
    }

    public VitalsConsumer(VitalsScreen vitalsScreen, int mode) {
        screen = vitalsScreen;
        this.mode = mode;
    }
}
