package o;

/**
 * One row of OrderedMedicationAdapter: viewType 1 is the select-all header, 2 a medication row, 3
 * its HTML description; value holds the row's HHPMLOrderedMedication (null for the header).
 */
public final class ListItem {
    public int viewType;
    public Object value;

    public ListItem(int viewType, Object value) {
        this.viewType = viewType;
        this.value = value;
    }
}
