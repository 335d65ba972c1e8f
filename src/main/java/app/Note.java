package app;

/**
 * The remarks of the ART results as ArtResultsViewModel publishes them.
 */
public final class Note {
    public final String note;

    public Note(String note) {
        this.note = note;
    }
}
