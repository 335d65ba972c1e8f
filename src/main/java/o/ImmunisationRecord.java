package o;

/**
 * One row of a child's immunisation list: a previous dose ("PreviousImmunisations") or a
 * recommended one. A record without a date is shown as a warning.
 */
public final class ImmunisationRecord {
    public String type;
    public String title;
    public String date;
    public String dose;
    public String venue;
    public String warning;
    public String pdfId;
    public String pdfType;
}
