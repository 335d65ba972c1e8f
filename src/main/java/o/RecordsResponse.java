package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * The vitals category's reply on PersonalHealthFragment (read by VitalsRecordsHandler and RecordSavedHandler):
 * the readings, kept for the vitals screen, and the summary row listed for the category, with the
 * status, code and message every response carries.
 */
public class RecordsResponse extends ApiResponse {
    @SerializedName("Vitals")
    public List<HHVitals> records;
    @SerializedName("Summary")
    public HealthSummary summary;
}
