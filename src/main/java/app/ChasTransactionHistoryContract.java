/*
 * Declares the calls between the CHAS transaction history screen and its presenter:
 * TransactionView drives the options, controls, list rows and messages, and Navigator holds the
 * two ways to leave the screen. ChasTransactionHistoryActivity implements both nested interfaces
 * but not the outer interface's four methods.
 */
package app;

import android.widget.ListView;

import java.util.ArrayList;

public interface ChasTransactionHistoryContract {

    void showNoRecord();

    void showLoading();

    boolean isShowingPopup();

    ListView getListView();


    /**
     * The activity tests each Boolean flag directly in an if, which unboxes it, so passing null
     * throws NullPointerException.
     */
    interface TransactionView {
        void selectSubsidyOption(String option);
        void appendTransactions(ArrayList<o.ObservableScalarXMap$ScalarDisposable> transactions);
        void updateTransactions(ArrayList<o.ObservableScalarXMap$ScalarDisposable> transactions);
        void setSubsidyOptions(ArrayList<String> subsidyOptions);
        void setYearOptions(ArrayList<String> yearOptions);
        void setSwitchVisible(Boolean visible);
        void setSubsidyEnabled(Boolean enabled);
        void setYearSpinnerEnabled(Boolean enabled);
        void setPopupVisible(Boolean visible);
        void showCardInfo(o.ChasCardInfo cardInfo);
        void setProgressVisible(Boolean visible);
        void setNoRecordVisible(Boolean visible);
        void showMessage(String error);
        void selectYear(String selectedYear);
        void setButtonEnabled(Boolean enabled);
    }

    interface Navigator {
        void openWebsite();
        void openHome();
    }
}
