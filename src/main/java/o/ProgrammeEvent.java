package o;

/**
 * A tap on a featured programme: path is the programme as the content item that
 * ArticleDetailActivity opens under the "Programmes" key.
 */
public final class ProgrammeEvent {
    public final ContentItem path;

    public ProgrammeEvent(ContentItem path) {
        this.path = path;
    }
}
