package o;

/**
 * Loads the prescription list into its view. onItemSelected and onLoadMore come from the list
 * adapter (a row tapped, the end of the list reached).
 */
public interface RecordListPresenter {
    void onLoad(Object selectedInfo);

    void onRefresh();

    void onItemSelected(PrescriptionSummary summary);

    void onLoadMore();
}
