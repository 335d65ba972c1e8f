package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * The reply of an e-service's health data check (PersonalHealthService.getHealthData): the summary
 * of the record type, the vitals list, the MHA data flag and the user's age (-1 when unknown).
 */
public class HealthRecordResponse extends BaseResponse {
    @SerializedName("ErrorCode")
    public String errorCode;
    @SerializedName("Summary")
    public app.HealthSummary summary;
    @SerializedName("Vitals")
    public List<HHVitals> vitals;
    @SerializedName("MhaDataAvailable")
    public boolean mhaDataAvailable;
    @SerializedName("Age")
    public int age;
}
