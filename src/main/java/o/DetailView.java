package o;

import java.util.Date;

/** The prescription detail screen as its presenter drives it. */
public interface DetailView {
    void showLoading(Boolean show);

    void showErrorMessage(String error);

    void showHtml(String html);

    void showDate(Date date);

    void showFacility(String facility);

    void showClinician(String clinician);

    void showError(int redirectResourceId);

    void openSession();
}
