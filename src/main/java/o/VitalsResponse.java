package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * The vitals reply: the readings, with the status, code and message every response carries.
 */
public class VitalsResponse extends ApiResponse {
    @SerializedName("Vitals")
    public List<HHVitals> vitals;
}
