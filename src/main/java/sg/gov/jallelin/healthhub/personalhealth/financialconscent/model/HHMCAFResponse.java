/*
 * Holds a status, code and message as strings, which Gson @SerializedName maps to the JSON keys
 * Status, Code and Message.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHMCAFResponse {
    @SerializedName("Status")
    @Expose
    public String status;

    @SerializedName("Code")
    @Expose
    public String code;

    @SerializedName("Message")
    @Expose
    public String message;
}
