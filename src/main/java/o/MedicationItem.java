package o;

/**
 * One row of an ordered medication's details: the medication it belongs to (its group), a label
 * (empty for the main line) and the details text.
 */
public final class MedicationItem {
    public final String name;
    public String label;
    public String details;

    public MedicationItem(String name) {
        this.name = name;
    }
}
