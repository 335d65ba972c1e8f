package o;

/** Loads one prescription into the detail screen. */
public interface DetailPresenter {
    void load(PrescriptionSummary summary);
}
