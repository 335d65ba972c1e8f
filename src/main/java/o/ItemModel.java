package o;

/**
 * The model of a list of text rows; {@link ItemBinding} binds one {@link Entry} to its text view.
 * The first commit calls no member of it.
 */
public final class ItemModel {
    private ItemModel() {
    }

    /** One row of the list. */
    public static class Entry {
    }
}
