package o;

import java.util.ArrayList;

/**
 * The CHAS card screen (ObservableRetryPredicate) as its presenter, ChasClaimSummaryPresenter, and
 * the presenter's observers see it. Boolean arguments are unboxed by the screen: never null.
 */
public interface ChasClaimSummaryScreen {

    interface Display {
        void showContent(Boolean enabled);
        void showLoading(Boolean visible);
        void showRecords(ArrayList<ObservableScalarXMap$ScalarDisposable> records);
        void showCardDetails(ChasCardInfo cardDetails);
        void showHasClaims(Boolean hasClaims);
        void showError(String message);
        void showSelectedType(String year);
        void showDateLabels(ArrayList<String> years);
        void showBalance(String html);
        void showInfo(Boolean visible);
    }

    interface SessionListener {
        void onSessionExpired();
        void openWebsite();
        void openTransactions(String year);
    }
}
