package o;

import java.util.ArrayList;

/** What the CHAS card screen's loader asks of its presenter. */
public interface ChasClaimSummaryContract {

    interface Presenter {
        void selectSubsidyType(String selectedType);
        void updateDateLabels(ArrayList<String> dateLabels);
    }
}
