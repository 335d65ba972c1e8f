package o;

public interface DataItemListener {
    /**
     * Single-method callback; implementations receive one DataItem per call.
     */
    void onDataItem(DataItem item);
}
