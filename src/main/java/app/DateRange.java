package app;

/**
 * The header of the ART results as ArtResultsViewModel publishes it: the reply's display id
 * (startDate) and display name (endDate), under the names the view model gives them.
 */
public final class DateRange {
    public final String startDate;
    public final String endDate;

    public DateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
