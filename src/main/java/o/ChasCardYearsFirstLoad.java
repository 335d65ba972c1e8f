package o;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The CHAS card screen's first load (ObservableRetryPredicate.onResume): the year choices, this
 * year and the two before it as the transaction history offers (no source of the years in the
 * tree), then this year's summary, which is also the default year.
 */
public final class ChasCardYearsFirstLoad {
    private final ChasClaimSummaryPresenter presenter;

    public ChasCardYearsFirstLoad(ChasClaimSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public final void write() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            years.add(String.valueOf(year - i));
        }
        this.presenter.defaultType = years.get(0);
        this.presenter.updateDateLabels(years);
        this.presenter.selectSubsidyType(years.get(0));
    }
}
