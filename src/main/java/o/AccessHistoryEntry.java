package o;

/**
 * One row of the access history list: an institution that accessed the records on the date of the
 * divider above it.
 */
public final class AccessHistoryEntry {
    public final String institution;

    public AccessHistoryEntry(String institution) {
        this.institution = institution;
    }
}
