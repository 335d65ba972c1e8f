/*
 * Its calls come from RecordListPresenterImpl on the main thread; showRecords gets only the rows
 * of the latest page, and showLoading brackets each request.
 */
package o;

import java.util.ArrayList;

/** The prescription list screen as its presenter drives it. */
public interface RecordListView {
    void showRecords(ArrayList<PrescriptionSummary> records);

    void notifyListChanged();

    void showErrorMessage(String error);

    void showLoading(Boolean show);

    void showTopView();

    void hideArrow();

    void showNric(String nric);

    void showName(String name);

    void showAge(String age);

    void showChildImage(String base64);

    void openDetail(PrescriptionSummary summary);

    void openSession();
}
