package o;

/** Told when a record box of the medications list is tapped. */
public interface RecordClickListener {
    void onRecordClick(app.HealthSummary record);
}
